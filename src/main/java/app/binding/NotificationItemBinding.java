/*
 * Abstract data-binding holder for one notification row. The constructor receives the row's
 * inflated views and keeps nine of them as public final fields; the iconProfile, iconText and img
 * arguments are not stored. The bound notification, row position and item count live in public
 * mutable fields that a subclass fills through its setters and reads when it refreshes the views.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

public abstract class NotificationItemBinding extends ViewDataBinding {
  public final RelativeLayout iconBack;

  public final RelativeLayout iconContainer;

  public final RelativeLayout iconFront;

  public final AppCompatImageView iconProfile;

  public final LinearLayoutCompat messageContainer;

  public final AppCompatTextView unreadCountText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView messageText;

  /**
   * Notification shown by the row; it may be null, so readers have to check before calling its
   * getters.
   */
  public NotifyDb mNotify;

  /**
   * Read together with mItemCount to tell whether this row is the last one in the list.
   */
  public int mPosition;

  public int mItemCount;

  public NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout iconBack, RelativeLayout iconContainer, RelativeLayout iconFront,
      ImageView iconProfile, TextView iconText, ShapeableImageView img,
      AppCompatImageView iconProfile2, LinearLayoutCompat messageContainer,
      AppCompatTextView unreadCountText, AppCompatTextView titleText, AppCompatTextView timeText,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.iconContainer = iconContainer;
    this.iconFront = iconFront;
    // The field takes the iconProfile2 argument, not iconProfile, so the image meant for this
    // field must be passed in that later slot.
    this.iconProfile = iconProfile2;
    this.messageContainer = messageContainer;
    this.unreadCountText = unreadCountText;
    this.titleText = titleText;
    this.timeText = timeText;
    this.messageText = messageText;
  }

  /**
   * Implementations decide whether the Context is kept; the shown subclass ignores it.
   */
  public abstract void onAttach(Context parent);

  /**
   * Implementations store the value and mark the row for a refresh.
   */
  public abstract void setPosition(int position);

  public abstract void setItemCount(int itemCount);
}
