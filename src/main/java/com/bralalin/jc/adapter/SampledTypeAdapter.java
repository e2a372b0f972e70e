/*
 * Shows SampledTypeBean names, each with a checked or unchecked mark taken from the bean's
 * selected flag. Taps report only the row position to a SampledTypeClick set through setClick. The
 * adapter itself never changes a bean's flag.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.SampledTypeBean;

import java.util.List;

public class SampledTypeAdapter extends BaseRecylerAdapter<SampledTypeBean> {

  private Context context;
  private View view;
  private SampledTypeClick click;

  public SampledTypeAdapter(List<SampledTypeBean> mData, int layoutId, ItemClickListener mListener,
      Context context) {
    super(mData, layoutId, mListener);
    this.context = context;
  }

  @Override public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
    view = inflate(parent, R.layout.adapter_samples_type);
    return new ChildHolder(view);
  }

  @Override public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
    ChildHolder childHolder = (ChildHolder) holder;
    childHolder.name.setText(mData.get(position).getName());
    // The handler is replaced on every bind and captures the bound position, so a tap reports the
    // position from the last bind. click is checked at tap time, so setClick works before or after
    // binding.
    childHolder.itemView.setOnClickListener(view -> {
      if (click != null) {
        click.itemClick(position);
      }
    });
    // Only the value 1 counts as selected; 0 or any other value shows un_pay_check.
    if (mData.get(position).getSelected() == 1) {
      childHolder.selected.setImageResource(R.mipmap.pay_check);
    } else {
      childHolder.selected.setImageResource(R.mipmap.un_pay_check);
    }
  }

  public void setClick(SampledTypeClick click) {
    this.click = click;
  }

  public interface SampledTypeClick {
    void itemClick(int position);
  }

  private static class ChildHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public ImageView selected;

    public ChildHolder(View view) {
      super(view);
      name = view.findViewById(R.id.smapled_type_text);
      selected = view.findViewById(R.id.select);
    }
  }
}
