/*
 * Spaces RecyclerView items evenly by giving each item half the spacing on every side and padding
 * the list by the same half, so gaps between items match the gaps at the edges.
 */
package app.image;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {


    public int spacing;

    /**
     * Integer halving: spLength 16 gives 8 per side, so two neighbours sit 16 apart and an edge
     * gets padding 8 plus offset 8; an odd 15 gives 7.
     */
    public SpacingDecoration(int spLength) {
        this.spacing = spLength / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the left padding is compared, so setPadding runs once rather than on every offset
        // call; turning clipToPadding off lets items scroll through the padded area.
        if (parent.getPaddingLeft() != spacing) {
            parent.setPadding(spacing, spacing, spacing, spacing);
            parent.setClipToPadding(false);
        }

        outRect.top = spacing;
        outRect.bottom = spacing;
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
