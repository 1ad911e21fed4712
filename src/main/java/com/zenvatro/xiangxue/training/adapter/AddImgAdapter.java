/*
 * Shows up to nine picked images in a RecyclerView grid. An item flagged as the add entry shows a
 * plus icon instead of a photo. Taps go to a registered OnItemClickAction: tapping the add entry
 * asks for a new image, and each photo's minus badge asks to delete that position. Without an
 * action set, taps do nothing.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;

import java.util.List;

import org.devio.takephoto.model.TImage;

public class AddImgAdapter extends BaseRecycleAdapter<TImage, AddImgAdapter.Lecturer> {

    private boolean showAddImg;
    /**
     * Upper bound on rows shown; getItemCount never returns more than this.
     */
    private int maxCount = 9;

    public AddImgAdapter(Context context) {
        super(context);
    }

    public AddImgAdapter(Context context, List<TImage> mData) {
        super(context, mData);
    }

    @Override
    public Lecturer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_zuoye_img, parent, false);
        return new Lecturer(view);
    }

    @Override
    public void onBindViewHolder(final Lecturer holder, final int position) {

         final TImage tImage = getItem(position);
        if (tImage.isAddImg()) {
            Glide.with(mContext.getApplicationContext())
                    .load(R.mipmap.icon_rec_add)
                    .into(holder.ivImg);
            // INVISIBLE rather than GONE, so the add cell keeps the badge's space and lines up
            // with photo cells.
            holder.ivMinus.setVisibility(View.INVISIBLE);
        }else {
            holder.ivMinus.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(tImage.getOriginalPath())
                    .into(holder.ivImg);
        }

        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the add entry reacts to a tap on the image; taps on photos are ignored.
                if (tImage.isAddImg() && itemClickAction != null) {
                    itemClickAction.addNewImg();
                }
            }
        });
        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickAction != null) {
                    // The position passed is the one captured when this row was bound.
                    itemClickAction.deleteItem(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Clamps the list size to maxCount: 12 items show 9, 5 items show 5, and a null list shows
        // 0.
        return mData == null ? 0 : mData.size() >= maxCount ? maxCount : mData.size();
    }


    private OnItemClickAction itemClickAction;

    public interface OnItemClickAction {
        void addNewImg();

        void deleteItem(int position);
    }


    public void setItemClickAction(OnItemClickAction itemClickAction) {
        this.itemClickAction = itemClickAction;
    }

    /**
     * Row holder whose two image fields are filled by AddImgAdapter$Lecturer_ViewBinding.
     */
    class Lecturer extends MyBaseHolder {

        @BindView(R.id.iv_minus)
        ImageView ivMinus;
        @BindView(R.id.iv_img)
        ImageView ivImg;

        public Lecturer(View itemView) {
            super(itemView);
        }
    }
}
