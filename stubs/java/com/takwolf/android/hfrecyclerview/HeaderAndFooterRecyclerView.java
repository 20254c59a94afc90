/*
 * Stand-in for the header-and-footer RecyclerView library com.takwolf.android.hfrecyclerview (not
 * served by any registry here): a RecyclerView, usable from XML, whose adapter is wrapped so that
 * one extra item, the footer container, follows the adapter's items once a footer view has been
 * added. The footer container is moved into the footer item's own holder view when bound; the
 * footer views keep their own click listeners. The wrapped adapter's change notifications pass
 * through to the list unchanged (the footer sits after its items, so no position moves), and its
 * view holders are created and bound through it, so their bindingAdapterPosition is their
 * position in that adapter. getAdapter() returns the wrapper, the adapter the list really runs on
 * (RecyclerView's layout managers count items through it).
 */
package com.takwolf.android.hfrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class HeaderAndFooterRecyclerView extends RecyclerView {

    private final LinearLayout mFooterViewContainer;
    private FooterAdapter mFooterAdapter;

    public HeaderAndFooterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mFooterViewContainer = newFooterViewContainer(context);
    }

    public HeaderAndFooterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFooterViewContainer = newFooterViewContainer(context);
    }

    private static LinearLayout newFooterViewContainer(Context context) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    public ViewGroup getFooterViewContainer() {
        return mFooterViewContainer;
    }

    /**
     * This stub takes only footers, unlike the library, which also takes header views placed
     * before the adapter's items.
     */
    public void addFooterView(View view) {
        boolean wasShown = mFooterViewContainer.getChildCount() > 0;
        mFooterViewContainer.addView(view);
        if (!wasShown && mFooterAdapter != null) {
            mFooterAdapter.notifyItemInserted(mFooterAdapter.mInner.getItemCount());
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter instanceof FooterAdapter) adapter = ((FooterAdapter) adapter).mInner;
        if (mFooterAdapter != null) mFooterAdapter.release();
        mFooterAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(mFooterAdapter);
    }

    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class FooterAdapter extends Adapter<ViewHolder> {

        final Adapter mInner;
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition);
                } else {
                    notifyDataSetChanged();
                }
            }
        };

        FooterAdapter(Adapter inner) {
            mInner = inner;
            inner.registerAdapterDataObserver(mObserver);
        }

        void release() {
            mInner.unregisterAdapterDataObserver(mObserver);
        }

        private boolean isFooter(int position) {
            return position >= mInner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + (mFooterViewContainer.getChildCount() > 0 ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? TYPE_FOOTER : mInner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                FrameLayout holderView = new FrameLayout(parent.getContext());
                holderView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(holderView) {
                };
            }
            return mInner.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!isFooter(position)) {
                mInner.bindViewHolder(holder, position);
                return;
            }
            // The one footer container moves into whichever footer holder is bound.
            FrameLayout holderView = (FrameLayout) holder.itemView;
            if (mFooterViewContainer.getParent() == holderView) return;
            ViewGroup old = (ViewGroup) mFooterViewContainer.getParent();
            if (old != null) old.removeView(mFooterViewContainer);
            holderView.addView(mFooterViewContainer);
        }

        @Override
        public int findRelativeAdapterPositionIn(@NonNull Adapter<? extends ViewHolder> adapter,
                                                 @NonNull ViewHolder viewHolder, int localPosition) {
            if (adapter == this) return localPosition;
            if (adapter == mInner && !isFooter(localPosition)) return localPosition;
            return NO_POSITION;
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) mInner.onViewRecycled(holder);
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            if (holder.getItemViewType() == TYPE_FOOTER) return false;
            return mInner.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) mInner.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) mInner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            mInner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            mInner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
