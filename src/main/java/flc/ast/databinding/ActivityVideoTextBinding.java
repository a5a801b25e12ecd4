/*
 * Gives typed access to the thirteen views of the activity_video_text layout, among them an
 * EditText, a StkRecycleView and the StickerView and TextStickerView types from
 * com.valtaza.imgedit.view. The static inflate and bind methods pass R.layout.activity_video_text
 * to ViewDataBinding. ViewDataBinding creates the concrete binding, and that binding hands the
 * views it finds to this constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(); the overloads marked @Deprecated accept an explicit
 * component.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

import mirror.cast.mobile.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Callers hold this abstract type; ActivityVideoTextBindingImpl supplies the views after finding
 * them by slot index.
 */
public abstract class ActivityVideoTextBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final EditText etVideoText;

  @NonNull
  public final StickerView ivStickerView;

  @NonNull
  public final ImageView ivVideoTextBack;

  @NonNull
  public final ImageView ivVideoTextPlay;

  @NonNull
  public final StkRecycleView rvVideoTextList;

  @NonNull
  public final SeekBar sbVideoText;

  @NonNull
  public final TextView tvVideoTextSave;

  @NonNull
  public final TextView tvVideoTextSbLeft;

  @NonNull
  public final TextView tvVideoTextSbRight;

  @NonNull
  public final TextView tvVideoTextTitle;

  @NonNull
  public final TextStickerView txtStickerView;

  @NonNull
  public final VideoView videoViewText;

  /**
   * The view parameters follow the field names alphabetically, from container to videoViewText.
   * Subclasses must pass them in exactly that order, because several share a type, so a swap would
   * still compile. _localFieldCount is forwarded unchanged.
   */
  public ActivityVideoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, EditText etVideoText, StickerView ivStickerView,
      ImageView ivVideoTextBack, ImageView ivVideoTextPlay, StkRecycleView rvVideoTextList,
      SeekBar sbVideoText, TextView tvVideoTextSave, TextView tvVideoTextSbLeft,
      TextView tvVideoTextSbRight, TextView tvVideoTextTitle, TextStickerView txtStickerView,
      VideoView videoViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etVideoText = etVideoText;
    this.ivStickerView = ivStickerView;
    this.ivVideoTextBack = ivVideoTextBack;
    this.ivVideoTextPlay = ivVideoTextPlay;
    this.rvVideoTextList = rvVideoTextList;
    this.sbVideoText = sbVideoText;
    this.tvVideoTextSave = tvVideoTextSave;
    this.tvVideoTextSbLeft = tvVideoTextSbLeft;
    this.tvVideoTextSbRight = tvVideoTextSbRight;
    this.tvVideoTextTitle = tvVideoTextTitle;
    this.txtStickerView = txtStickerView;
    this.videoViewText = videoViewText;
  }

  @NonNull
  public static ActivityVideoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is taken at call time, so a component set later through
    // DataBindingUtil still applies to new bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step: the tree for activity_video_text is created and
    // its views are mapped before this returns.
    return ViewDataBinding.<ActivityVideoTextBinding>inflateInternal(inflater, R.layout.activity_video_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached; the caller must add
    // binding.getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityVideoTextBinding>inflateInternal(inflater, R.layout.activity_video_text, null, false, component);
  }

  public static ActivityVideoTextBinding bind(@NonNull View view) {
    // Reuses a view tree that was already inflated from activity_video_text instead of creating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding class, which makes the downcast to
    // ActivityVideoTextBinding hold.
    return (ActivityVideoTextBinding)bind(component, view, R.layout.activity_video_text);
  }
}
