/*
 * Adapts a list of file paths for a grid. Each cell shows the file's name above a check box.
 * Checking a box adds the cell's position, as a string, to a list of selected positions. The list
 * outlives the cells, so a redrawn cell restores its check mark from it. Callers read the
 * selection through getSelectedItems.
 */
package best.status.video.com.malayalam;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * Cells for the downloaded files: each shows the file name and a check box that selects the cell.
 * Selected positions are kept as strings.
 */
public class VideoGridAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> paths;
    private final int width;
    private final int height;
    /**
     * Entries are decimal positions, such as "3". They stay tied to positions, not to paths.
     */
    private final ArrayList<String> selectedItems = new ArrayList<String>();

    public VideoGridAdapter(Context context, ArrayList<String> paths, int width, int height) {
        this.context = context;
        this.paths = paths;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * This returns the live list the check boxes edit, not a copy.
     */
    public ArrayList<String> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setBackgroundColor(0xFFE3F2FD);
        cell.setLayoutParams(new AbsListView.LayoutParams(width, height));

        TextView name = new TextView(context);
        // getName keeps only the text after the last separator. For example, /sdcard/Video
        // Status/a.mp4 shows as a.mp4.
        name.setText(new File(paths.get(position)).getName());
        name.setGravity(Gravity.CENTER);
        cell.addView(name);

        final String key = String.valueOf(position);
        CheckBox select = new CheckBox(context);
        // A focusable child would keep taps on the cell from reaching the grid.
        select.setFocusable(false);
        // The checked state is set before the listener is attached, so restoring it does not fire
        // onCheckedChanged.
        select.setChecked(selectedItems.contains(key));
        select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // key is a String, so this calls remove(Object), which matches by equals, not
                // remove(int) by index. Removing before adding keeps at most one entry per
                // position.
                selectedItems.remove(key);
                if (checked) {
                    selectedItems.add(key);
                }
            }
        });
        cell.addView(select);
        return cell;
    }
}
