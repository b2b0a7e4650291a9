/*
 * Adapts a list of VideoItem objects for a grid. Each cell is a plain TextView of fixed size
 * showing the item's title. getItem returns the VideoItem itself, and AppStart reads titles from
 * it. The list is used as given, without a copy, so changes to it show after notifyDataSetChanged.
 */
package best.status.video.com.malayalam;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Cells for VideoPlayAct's online videos, each showing the item's title.
 */
public class OnlineVideoGridAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<VideoItem> videos;
    private final int width;
    private final int height;

    public OnlineVideoGridAdapter(Context context, ArrayList<VideoItem> videos, int width, int height) {
        this.context = context;
        this.videos = videos;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is made on every call and convertView is ignored, so cells are never reused.
        // This costs one allocation per bind.
        TextView cell = new TextView(context);
        // width and height are pixels, used as the cell's exact size in the grid.
        cell.setLayoutParams(new AbsListView.LayoutParams(width, height));
        cell.setGravity(Gravity.CENTER);
        cell.setBackgroundColor(0xFFE3F2FD);
        cell.setText(videos.get(position).getTitle());
        return cell;
    }
}
