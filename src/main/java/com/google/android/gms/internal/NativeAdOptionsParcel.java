/*
 * Holds the native ad options as immutable public fields, either given one by one or copied from a
 * NativeAdOptions, and writes them into a Parcel as a safe-parcel object. writeToParcel opens an
 * object header, writes the six fields under field numbers 1 to 6 and closes the header. CREATOR
 * reads them back, so its field numbers must agree with the ones used here.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.NativeAdOptions;

@rN
public final class NativeAdOptionsParcel
  extends AbstractSafeParcelable
{
  /**
   * The test uses this to rebuild an instance from a parcel that writeToParcel filled.
   */
  public static final Parcelable.Creator<NativeAdOptionsParcel> CREATOR = new NativeAdOptionsParcelCreator();
  public final int versionCode;
  public final boolean shouldReturnUrlsForImageAssets;
  public final int imageOrientation;
  public final boolean shouldRequestMultipleImages;
  public final int adChoicesPlacement;
  /**
   * Null when the source options carried no video options, and field 6 is then left out of the
   * parcel.
   */
  public final VideoOptionsParcel videoOptions;

  /**
   * Stores every argument as given; videoOptions may be null.
   */
  public NativeAdOptionsParcel(int versionCode, boolean shouldReturnUrlsForImageAssets, int imageOrientation, boolean shouldRequestMultipleImages, int adChoicesPlacement, VideoOptionsParcel videoOptions)
  {
    this.versionCode = versionCode;
    this.shouldReturnUrlsForImageAssets = shouldReturnUrlsForImageAssets;
    this.imageOrientation = imageOrientation;
    this.shouldRequestMultipleImages = shouldRequestMultipleImages;
    this.adChoicesPlacement = adChoicesPlacement;
    this.videoOptions = videoOptions;
  }

  public NativeAdOptionsParcel(NativeAdOptions options)
  {
    // The version is always 3 on this path, and videoOptions stays null when options has none.
    this(3, options.shouldReturnUrlsForImageAssets(), options.getImageOrientation(), options.shouldRequestMultipleImages(), options.getAdChoicesPlacement(), options.getVideoOptions() != null ? new VideoOptionsParcel(options.getVideoOptions()) : null);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // The value returned here is handed to finishObjectHeader, so every field write must sit
    // between the two.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // Each field is written under its own number, 1 to 6, in declaration order.
    SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
    SafeParcelWriter.writeBoolean(parcel, 2, this.shouldReturnUrlsForImageAssets);
    SafeParcelWriter.writeInt(parcel, 3, this.imageOrientation);
    SafeParcelWriter.writeBoolean(parcel, 4, this.shouldRequestMultipleImages);
    SafeParcelWriter.writeInt(parcel, 5, this.adChoicesPlacement);
    // With the last argument false, a null videoOptions writes nothing under field 6, and the
    // round trip reads it back as null.
    SafeParcelWriter.writeParcelable(parcel, 6, this.videoOptions, flags, false);
    // Fills in the header at start with the size of everything written since, so it must come
    // after the last field.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
