/*
 * Shows DetectSymBean symptoms as rows whose background switches between a selected and an
 * unselected drawable, based on each bean's selected flag. Taps report the row position to a
 * SymItemListener. The adapter never changes the flag itself.
 */
package com.bralalin.jc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.data.DetectSymBean;

import java.util.List;

public class SymListAdapter extends BaseRecylerAdapter<DetectSymBean> {
  private Context context;
  private SymItemListener symItemListener;
  private View view;

  public SymListAdapter(Context context, List<DetectSymBean> mData, int layoutId,
      ItemClickListener l) {
    super(mData, layoutId, l);
    this.context = context;
  }

  @Override public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
    view = inflate(parent, R.layout.list_sym);
    return new SymViewHolder(view);
  }

  @Override public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
    // Null holders and holders of any other type are skipped without binding.
    if (holder != null) {
      if (holder instanceof SymViewHolder) {
        SymViewHolder holder1 = (SymViewHolder) holder;
        // Only 1 gives sym_select_bg; every other value gives sym_un_select_bg.
        if (mData.get(position).getSelected() == 1) {
          holder1.itemLinear.setBackgroundResource(R.drawable.sym_select_bg);
        } else {
          holder1.itemLinear.setBackgroundResource(R.drawable.sym_un_select_bg);
        }
        holder1.nameText.setText(mData.get(position).getSymName());
        // The listener is checked at bind time, so rows bound before setSymItemListener get no tap
        // handler until they are bound again. The lambda captures the bound position.
        if (symItemListener != null) {
          holder1.itemLinear.setOnClickListener(view -> {
            symItemListener.symClick(position);
          });
        }
      }
    }
  }

  public void setSymItemListener(SymItemListener symItemListener) {
    this.symItemListener = symItemListener;
  }

  private static class SymViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout itemLinear;
    public TextView nameText;

    public SymViewHolder(View view) {
      super(view);
      itemLinear = view.findViewById(R.id.sym_linear);
      nameText = view.findViewById(R.id.sym_name);
    }
  }

  public interface SymItemListener {
    void symClick(int position);
  }
}
