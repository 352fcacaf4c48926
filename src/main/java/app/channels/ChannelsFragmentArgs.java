/*
 * Wraps the single required ChannelModel navigation argument and rebuilds it from a Bundle entry
 * under the key "model". Equality, hashing and the text form depend only on that model.
 */
package app.channels;


import android.os.Bundle;
import android.os.Parcelable;

import com.prilazo.alto.iptv.ui.channels.model.ChannelModel;

import java.io.Serializable;

import app.util.CommonUtils;

import androidx.navigation.NavArgs;

public final class ChannelsFragmentArgs implements NavArgs {
  public final ChannelModel model;

  public ChannelsFragmentArgs(final ChannelModel model) {
    this.model = model;
  }

  public static final app.channels.ChannelsFragmentArgs fromBundle(final Bundle bundle) {
    CommonUtils.checkNotNullParam(bundle, "bundle");
    ChannelModel __model;
    // The bundle is given this class's loader so it can unparcel ChannelModel, which is an app
    // type.
    bundle.setClassLoader(app.channels.ChannelsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      // The type test has a fixed outcome. A model type that is neither Parcelable nor
      // Serializable fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ChannelModel.class) || Serializable.class.isAssignableFrom(ChannelModel.class)) {
        __model = (ChannelModel) bundle.get("model");
      } else {
        throw new UnsupportedOperationException(ChannelModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key with a null value and a missing key both end in IllegalArgumentException, so
      // fromBundle only returns a non-null model.
      if (__model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return new app.channels.ChannelsFragmentArgs(__model);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    app.channels.ChannelsFragmentArgs that = (app.channels.ChannelsFragmentArgs) object;
    return CommonUtils.areEqual(this.model, that.model);

  }

  @Override
  public final int hashCode() {
    // This dereferences model directly, so instances made through the constructor need a non-null
    // model, as fromBundle ensures.
    return model.hashCode();
  }

  @Override
  public final String toString() {
    return "ChannelsFragmentArgs(model=" + model + ")";
  }
}
