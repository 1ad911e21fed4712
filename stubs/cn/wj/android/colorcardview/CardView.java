// Stand-in for ColorCardView (cn.wj.android.colorcardview): a plain FrameLayout card; no coloured shadow is drawn.
package cn.wj.android.colorcardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
