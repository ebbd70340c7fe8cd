/*
 * Shows each ImageInfo's preview drawable in a PaintItemBinding row and sends taps to
 * DrawFragment.onItemClick with the item's position.
 */
package com.ll.module_draw.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.module_draw.bean.ImageInfo;
import com.ll.module_draw.databinding.PaintItemBinding;
import com.ll.module_draw.fragment.DrawFragment;

import java.util.List;

/**
 * Previews of colouring pages; a tap hands the position to the fragment, which opens the page.
 */
public class PaintAdapter extends RecyclerView.Adapter<PaintAdapter.Holder> {
    private final DrawFragment fragment;
    private final List<ImageInfo> list;

    public PaintAdapter(DrawFragment fragment, List<ImageInfo> list) {
        this.fragment = fragment;
        // The list is kept, not copied, so items the caller adds show after a notify call.
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(PaintItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.image.setImageResource(list.get(position).pic);
        // The position is read when the tap happens, not when bound, so it stays right after
        // moves; it is RecyclerView.NO_POSITION (-1) if the item is gone pending layout.
        holder.itemView.setOnClickListener(v -> fragment.onItemClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PaintItemBinding binding;

        Holder(PaintItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
