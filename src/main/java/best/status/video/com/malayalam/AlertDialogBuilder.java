/*
 * Builds a one-button dialog on the framework's AlertDialog.Builder and sends the button's click
 * to a listener that receives this wrapper. Title, message and cancelability go straight to the
 * builder. The button text and listener are only stored, and reach the builder in show(), so both
 * must be set before show().
 */
package best.status.video.com.malayalam;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog with one button, built by the framework's AlertDialog. The type is the dialog's theme
 * resource; 0 is the default theme.
 */
public class AlertDialogBuilder {

    public interface DialogClickListener {
        void onClick(AlertDialogBuilder dialog);
    }

    private final AlertDialog.Builder builder;
    private String buttonText;
    private DialogClickListener listener;

    public AlertDialogBuilder(Context context, int type) {
        builder = new AlertDialog.Builder(context, type);
    }

    /**
     * This returns void, unlike setTitle and setMessage, so it cannot sit inside a chain.
     */
    public void setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public AlertDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(DialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The button is attached here with the text and listener stored at this moment. A later
     * setButtonText or setPositiveButton does not change a dialog already shown.
     */
    public void show() {
        builder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A dialog can be shown with no listener; a tap then only closes it.
                if (listener != null) {
                    listener.onClick(AlertDialogBuilder.this);
                }
            }
        });
        builder.show();
    }
}
