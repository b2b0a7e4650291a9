/*
 * Holds only a callback interface that reports a clicked view and its position.
 */
package best.status.video.com.malayalam;

import android.view.View;

public class RecyclerItemClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
