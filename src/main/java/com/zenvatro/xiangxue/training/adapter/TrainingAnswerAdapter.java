/*
 * Renders an answer sheet with one row per AnswerBean. Each row is either a choice question with
 * up to six lettered options (type 0) or a true/false question (any other type). Tapping an option
 * stores its number as the item's selectPosition and redraws the whole list. onBindViewHolder and
 * setClickEnable then turn that stored number into selected marks and enable only as many leading
 * options as getExam_num allows. setItemParentSelected is the submit step: it turns on
 * highlighting of unanswered rows and returns every item's selection, or null while any item still
 * holds -1.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.http.httplib.entity.bean.AnswerBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseRecycleAdapter;
import com.zenvatro.xiangxue.training.base.MyBaseHolder;
import com.zenvatro.xiangxue.training.minterface.AdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TrainingAnswerAdapter extends BaseRecycleAdapter<AnswerBean, TrainingAnswerAdapter.TrainingTaskHolder> {

    private AdapterItemClickListener itemClickListener;  //点击监听
    /**
     * Stays false until setItemParentSelected runs and is never reset here; from then on each bind
     * flags rows whose selection is still -1.
     */
    private boolean showNotSelectedBg = false;

    public TrainingAnswerAdapter(Context context) {
        super(context);
    }

    public TrainingAnswerAdapter(Context context, List<AnswerBean> data) {
        super(context, data);
    }

    @Override
    public TrainingTaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_answer, parent, false);
        return new TrainingTaskHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final TrainingTaskHolder holder, final int position) {

        // Numbering is 1-based and taken from the holder's adapter position, so the item at index
        // 4 shows "5.".
        holder.tvPosition.setText(String.format("%s.", String.valueOf(holder.getAdapterPosition() + 1)));

        // Every option listener follows the same three steps: clear this row's marks, write the
        // option's number into the item (A to F give 1 to 6), then redraw all rows so
        // setClickEnable rebuilds the marks from the stored value.
        holder.llA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelected(holder);
                // position is the index captured at bind time, so the write lands on whatever item
                // sits there when tapped.
                getItem(position).setSelectPosition(1);
                notifyDataSetChanged();
            }
        });
        holder.llB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelected(holder);
                getItem(position).setSelectPosition(2);
                notifyDataSetChanged();
            }
        });
        holder.llC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelected(holder);
                getItem(position).setSelectPosition(3);
                notifyDataSetChanged();
            }
        });
        holder.llD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelected(holder);
                getItem(position).setSelectPosition(4);
                notifyDataSetChanged();
            }
        });
        holder.llE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelected(holder);
                getItem(position).setSelectPosition(5);
                notifyDataSetChanged();
            }
        });
        holder.llF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelected(holder);
                getItem(position).setSelectPosition(6);
                notifyDataSetChanged();
            }
        });

        // True and false reuse 1 and 2, the same numbers as options A and B; only the item's type
        // tells the two meanings apart.
        holder.llTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelected(holder);
                getItem(position).setSelectPosition(1);
                notifyDataSetChanged();
            }
        });
        holder.llFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelected(holder);
                getItem(position).setSelectPosition(2);
                notifyDataSetChanged();
            }
        });

        // Applied only once submit has been attempted. The parent is marked selected exactly when
        // selectPosition is -1: an unanswered item shows true, an answered one false. Before
        // submit, a recycled row keeps whatever state it had.
        if (showNotSelectedBg)
            holder.llParent.setSelected(getItem(position).getSelectPosition() == -1);

        // Must run on every bind, because recycled rows carry the previous item's visibility,
        // selection and enabled states.
        setClickEnable(position, holder);

        // A divider follows every fifth row: positions 4, 9 and 14 give (position + 1) % 5 == 0
        // and show it, while all other rows hide it.
        holder.view_line.setVisibility((position + 1) % 5 == 0 ? View.VISIBLE : View.GONE);


    }

    /**
     * Type 0 shows the lettered group and hides the true/false group; any other type does the
     * reverse. In both branches the selected mark follows selectPosition, and getExam_num decides
     * how many leading options are enabled, set on the text and its container alike.
     */
    private void setClickEnable(int position, TrainingTaskHolder holder) {
        if (getItem(position).getType() == 0) {
            holder.llSelectExam.setVisibility(View.VISIBLE);
            holder.llCheck.setVisibility(View.GONE);
            holder.tvA.setSelected(getItem(position).getSelectPosition() == 1);
            holder.tvB.setSelected(getItem(position).getSelectPosition() == 2);
            holder.tvC.setSelected(getItem(position).getSelectPosition() == 3);
            holder.tvD.setSelected(getItem(position).getSelectPosition() == 4);
            holder.tvE.setSelected(getItem(position).getSelectPosition() == 5);
            holder.tvF.setSelected(getItem(position).getSelectPosition() == 6);
            // Exam_num n enables the first n options and disables the rest: 3 enables A, B and C
            // and disables D, E and F. A value outside 1 to 6 matches no case, so the enabled
            // states stay as the recycled row left them.
            switch (getItem(position).getExam_num()) {
                case 1:
                    holder.tvA.setEnabled(true);
                    holder.tvB.setEnabled(false);
                    holder.tvC.setEnabled(false);
                    holder.tvD.setEnabled(false);
                    holder.tvE.setEnabled(false);
                    holder.tvF.setEnabled(false);

                    holder.llA.setEnabled(true);
                    holder.llB.setEnabled(false);
                    holder.llC.setEnabled(false);
                    holder.llD.setEnabled(false);
                    holder.llE.setEnabled(false);
                    holder.llF.setEnabled(false);
                    break;
                case 2:
                    holder.tvA.setEnabled(true);
                    holder.tvB.setEnabled(true);
                    holder.tvC.setEnabled(false);
                    holder.tvD.setEnabled(false);
                    holder.tvE.setEnabled(false);
                    holder.tvF.setEnabled(false);

                    holder.llA.setEnabled(true);
                    holder.llB.setEnabled(true);
                    holder.llC.setEnabled(false);
                    holder.llD.setEnabled(false);
                    holder.llE.setEnabled(false);
                    holder.llF.setEnabled(false);
                    break;
                case 3:
                    holder.tvA.setEnabled(true);
                    holder.tvB.setEnabled(true);
                    holder.tvC.setEnabled(true);
                    holder.tvD.setEnabled(false);
                    holder.tvE.setEnabled(false);
                    holder.tvF.setEnabled(false);

                    holder.llA.setEnabled(true);
                    holder.llB.setEnabled(true);
                    holder.llC.setEnabled(true);
                    holder.llD.setEnabled(false);
                    holder.llE.setEnabled(false);
                    holder.llF.setEnabled(false);
                    break;
                case 4:
                    holder.tvA.setEnabled(true);
                    holder.tvB.setEnabled(true);
                    holder.tvC.setEnabled(true);
                    holder.tvD.setEnabled(true);
                    holder.tvE.setEnabled(false);
                    holder.tvF.setEnabled(false);

                    holder.llA.setEnabled(true);
                    holder.llB.setEnabled(true);
                    holder.llC.setEnabled(true);
                    holder.llD.setEnabled(true);
                    holder.llE.setEnabled(false);
                    holder.llF.setEnabled(false);
                    break;
                case 5:
                    holder.tvA.setEnabled(true);
                    holder.tvB.setEnabled(true);
                    holder.tvC.setEnabled(true);
                    holder.tvD.setEnabled(true);
                    holder.tvE.setEnabled(true);
                    holder.tvF.setEnabled(false);

                    holder.llA.setEnabled(true);
                    holder.llB.setEnabled(true);
                    holder.llC.setEnabled(true);
                    holder.llD.setEnabled(true);
                    holder.llE.setEnabled(true);
                    holder.llF.setEnabled(false);
                    break;
                case 6:
                    holder.tvA.setEnabled(true);
                    holder.tvB.setEnabled(true);
                    holder.tvC.setEnabled(true);
                    holder.tvD.setEnabled(true);
                    holder.tvE.setEnabled(true);
                    holder.tvF.setEnabled(true);

                    holder.llA.setEnabled(true);
                    holder.llB.setEnabled(true);
                    holder.llC.setEnabled(true);
                    holder.llD.setEnabled(true);
                    holder.llE.setEnabled(true);
                    holder.llF.setEnabled(true);
                    break;
            }
        } else {
            // In this branch only the true/false pair is visible: selectPosition 1 marks true and
            // 2 marks false. Any other value, including -1, leaves both unmarked.
            holder.llSelectExam.setVisibility(View.GONE);
            holder.llCheck.setVisibility(View.VISIBLE);
            holder.tvTrue.setSelected(getItem(position).getSelectPosition() == 1);
            holder.tvFalse.setSelected(getItem(position).getSelectPosition() == 2);
            // Exam_num 1 enables only true and 2 enables both. Any other value leaves the previous
            // enabled states untouched.
            switch (getItem(position).getExam_num()) {
                case 1:
                    holder.tvTrue.setEnabled(true);
                    holder.tvFalse.setEnabled(false);

                    holder.llTrue.setEnabled(true);
                    holder.llFalse.setEnabled(false);
                    break;
                case 2:
                    holder.tvTrue.setEnabled(true);
                    holder.tvFalse.setEnabled(true);

                    holder.llTrue.setEnabled(true);
                    holder.llFalse.setEnabled(true);
                    break;
            }
        }
    }

    /**
     * Clears the selected mark on all eight option texts of one row, whichever group is visible.
     * The calling listener then stores the new choice, and the full redraw sets the marks again
     * from the data.
     */
    private void initSelected(TrainingTaskHolder holder) {
        holder.tvA.setSelected(false);
        holder.tvB.setSelected(false);
        holder.tvC.setSelected(false);
        holder.tvD.setSelected(false);
        holder.tvE.setSelected(false);
        holder.tvF.setSelected(false);
        holder.tvTrue.setSelected(false);
        holder.tvFalse.setSelected(false);
    }

    /**
     * 交卷
     *
     * @return 返回所有题目结果，null：有未做完的题
     */
    public List<Integer> setItemParentSelected() {
        // Set before the redraw so every row bound from now on highlights unanswered items, even
        // when this call ends up returning null.
        showNotSelectedBg = true;

        List<Integer> results = new ArrayList<>();
        notifyDataSetChanged();

        // Items are scanned in order, and the first one still at -1 ends the scan with null. The
        // caller therefore gets either nothing or exactly one selection per item, with index i
        // matching item i. Example: selections 1, 3, -1 return null, while 1, 3, 2 return [1, 3,
        // 2]. An empty data list returns an empty list.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getSelectPosition() == -1)
                return null;
            // add(i, …) appends here, since results holds exactly i entries at this point.
            results.add(i, mData.get(i).getSelectPosition());
        }

        return results;
    }

    public void setItemClickListener(AdapterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Row holder whose annotated fields are assigned by
     * TrainingAnswerAdapter$TrainingTaskHolder_ViewBinding. Listeners sit on the option
     * containers, selected marks on the option texts, and enabled states on both.
     */
    class TrainingTaskHolder extends MyBaseHolder {

        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_a)
        TextView tvA;
        @BindView(R.id.ll_a)
        LinearLayout llA;
        @BindView(R.id.tv_b)
        TextView tvB;
        @BindView(R.id.ll_b)
        LinearLayout llB;
        @BindView(R.id.tv_c)
        TextView tvC;
        @BindView(R.id.ll_c)
        LinearLayout llC;
        @BindView(R.id.tv_d)
        TextView tvD;
        @BindView(R.id.ll_d)
        LinearLayout llD;
        @BindView(R.id.tv_e)
        TextView tvE;
        @BindView(R.id.ll_e)
        LinearLayout llE;
        @BindView(R.id.tv_f)
        TextView tvF;
        @BindView(R.id.ll_f)
        LinearLayout llF;
        /**
         * Group shown only for type 0 items.
         */
        @BindView(R.id.ll_select_exam)
        LinearLayout llSelectExam;

        @BindView(R.id.tv_true)
        TextView tvTrue;
        @BindView(R.id.ll_true)
        LinearLayout llTrue;
        @BindView(R.id.tv_false)
        TextView tvFalse;
        @BindView(R.id.ll_false)
        LinearLayout llFalse;
        /**
         * Group shown only for items whose type is not 0.
         */
        @BindView(R.id.ll_check)
        LinearLayout llCheck;

        /**
         * Its selected state flags an unanswered row once submit has been attempted.
         */
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        /**
         * Visible only after every fifth row.
         */
        @BindView(R.id.view_line)
        View view_line;

        public TrainingTaskHolder(View itemView) {
            super(itemView);
        }
    }
}
