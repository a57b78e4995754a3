/*
 * Gathers pairs of layout position and pixel distance for a RecyclerView prefetch pass, stored
 * flat in a growable int array. collectPrefetch clears the count, then passes this object to one
 * of two methods on the view's g1_2 manager. recordPosition appends one pair per call. pixelData
 * holds the constructor's Rational until the first record replaces it with an int array.
 */
package app.camera;

import android.util.Rational;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1_2;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Internal state used for pre-fetch calculation.
 */
public final class PrefetchState {
    public Serializable pixelData;
    public int size;
    public int count = 0;

    public int spanSize = 1;

    public PrefetchState(int size, Rational pixelData) {
        this.pixelData = pixelData;
        this.size = size;
    }

    /**
     * Records a layout position together with its pixel distance.
     *
     * @param layoutPosition layout position to record
     * @param pixelDistance  pixel distance of that position
     */
    public final void recordPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        }
        if (pixelDistance < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }

        // Pair n occupies slots 2n and 2n+1; with count 3, the next pair goes to slots 6 and 7.
        final int storagePosition = this.count * 2;

        // The first record swaps the Rational for a four-slot array filled with -1, room for two
        // pairs.
        if (!(this.pixelData instanceof int[])) {
            this.pixelData = new int[4];

            Arrays.fill((int[]) this.pixelData, -1);
        } else if (storagePosition >= ((int[]) this.pixelData).length) {
            final int[] oldArray = (int[]) this.pixelData;

            this.pixelData = new int[storagePosition * 2];

            System.arraycopy(oldArray, 0, (int[]) this.pixelData, 0, oldArray.length);
        }

        ((int[]) this.pixelData)[storagePosition] = layoutPosition;
        ((int[]) this.pixelData)[storagePosition + 1] = pixelDistance;

        this.count++;
    }

    /**
     * Collects prefetch positions from the layout manager of the given {@link RecyclerView}.
     */
    public final void collectPrefetch(RecyclerView view, final boolean hasNewData) {
        // Each pass starts over: count returns to 0 and existing slots are reset to -1, while the
        // array keeps its size.
        this.count = 0;

        if (this.pixelData instanceof int[]) {
            Arrays.fill((int[]) this.pixelData, -1);
        }

        final g1_2 manager = view.n;

        // The pass ends with count 0 when m or the manager is null or the manager's i flag is
        // false.
        if (view.m == null || manager == null || !manager.i) {
            return;
        }

        // With new data, i gets the item count from m; otherwise h runs only when u is true and D
        // false. Both calls are skipped when e.g() is true.
        if (hasNewData) {
            if (!view.e.g()) {
                manager.i(view.m.getItemCount(), this);
            }
        } else if (view.u && !view.D && !view.e.g()) {
            manager.h(this.spanSize, this.size, view.h0, this);
        }

        // Only a new maximum updates j, stores hasNewData in k and calls n on c. For example,
        // count 5 against j 3 sets j to 5, while count 3 changes nothing.
        if (this.count > manager.j) {
            manager.j = this.count;
            manager.k = hasNewData;

            view.c.n();
        }
    }
}
