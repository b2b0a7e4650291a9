/*
 * Turns a tap on a grid cell into a dialog listing the given options. The listener receives the
 * tapped view, its position and the index of the chosen option. attach replaces any item-click
 * listener the grid had before.
 */
package best.status.video.com.malayalam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.List;

/**
 * Offers a list of actions for a tapped grid cell.
 */
public class GridActionMenu {

    public interface ItemActionListener {
        /**
         * action is the index of the chosen option.
         */
        void onItemAction(View view, int position, int action);
    }

    private final Activity activity;

    public GridActionMenu(Activity activity) {
        this.activity = activity;
    }

    public void attach(GridView gridView, final List<String> options, final ItemActionListener listener) {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                new AlertDialog.Builder(activity)
                        .setItems(options.toArray(new String[0]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the option's index. For example, choosing the third
                                // option passes 2. The dialog closes by itself after a choice from
                                // its list.
                                listener.onItemAction(view, position, which);
                            }
                        })
                        .show();
            }
        });
    }
}
