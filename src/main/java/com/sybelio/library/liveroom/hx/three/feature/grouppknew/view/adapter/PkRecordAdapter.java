/*
 * Shows PK team records in a RecyclerView, one row per CoursePkTeam with its rank, name, score,
 * member count and a win, loss or draw badge. The list comes in through setRecords and is read by
 * position in onBindViewHolder. onCreateViewHolder uses the stored context to inflate each row.
 * The caller must refresh the adapter itself after setting records, and should call clearContext
 * only once no more rows will be created.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.hx.entity.course.pk.CoursePkTeam;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

import java.util.List;

/**
 * pk记录的数据适配器
 *
 */
public class PkRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CoursePkTeam> records;

    private int selectedPosition = 0;

    public PkRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference without copying it or notifying the adapter, so the caller
     * must call a notify method afterwards.
     */
    public void setRecords(List<CoursePkTeam> recordList) {
        records = recordList;
    }

    public void clearContext() {
        context = null;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no binding happens before records are set.
        if (records == null) {
            return 0;
        }
        return records.size();
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds PkRecordViewHolder.
        PkRecordViewHolder recordViewHolder = (PkRecordViewHolder) holder;
        //item背景
        ImageLoader2.loadBackground(recordViewHolder.container, R.drawable.live_hx_three_iv_pk_record_item_bg);

        CoursePkTeam coursePkTeam = records.get(position);
        // The rank is padded to two digits, so 3 shows as "03" and 12 as "12".
        recordViewHolder.numText.setText(String.format("%02d", coursePkTeam.rank));
        recordViewHolder.typeText.setText(coursePkTeam.name);
        recordViewHolder.energyLeftText.setText(coursePkTeam.score + "");
        recordViewHolder.energyRightText.setText(coursePkTeam.memberCount + "");
        switch (coursePkTeam.outcome) {
        	case WIN:// 胜利标签
        		ImageLoader2.loadImage(recordViewHolder.resultImage, R.drawable.live_hx_three_pk_record_result_win);
	            break;
            case LOST:// 失败标签
            	ImageLoader2.loadImage(recordViewHolder.resultImage, R.drawable.live_hx_three_pk_record_result_lost);
	            break;
            case MID:// 打平标签
            	ImageLoader2.loadImage(recordViewHolder.resultImage, R.drawable.live_hx_three_pk_record_result_mid);
	            break;
            // Any other outcome clears the image, so a recycled row does not keep the badge of the
            // record it showed before.
            default:
            	recordViewHolder.resultImage.setImageDrawable(null);
	            break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	// Passing false lets RecyclerView attach the row itself, while the parent still supplies
    	// its layout parameters.
    	return new PkRecordViewHolder(LayoutInflater.from(context).inflate(R.layout.live_hx_three_rv_pkrecord_item, parent, false));
    }


    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    private class PkRecordViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout container;
        TextView numText;
        TextView typeText;
        TextView energyLeftText;
        TextView energyRightText;
        ImageView resultImage;

        /**
         * Looks up each child view once per holder, so binding does not search the view tree
         * again.
         */
        PkRecordViewHolder(View v) {
            super(v);
            container = v.findViewById(R.id.tv_record_title);
            numText = v.findViewById(R.id.tv_record_title_num);
            typeText = v.findViewById(R.id.tv_record_title_type);
            energyLeftText = v.findViewById(R.id.tv_record_title_energy_vs_left);
            energyRightText = v.findViewById(R.id.tv_record_title_energy_vs_right);
            resultImage = v.findViewById(R.id.tv_record_title_result_img);
        }
    }

}
