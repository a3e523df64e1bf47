package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.b.d;

@rN
public final class lI
  extends fk
{
  public static final Parcelable.Creator<lI> CREATOR = new mI();
  public final int a;
  public final boolean b;
  public final int c;
  public final boolean d;
  public final int e;
  public final XG f;

  /**
   * Stores every argument as given; f may be null.
   */
  public lI(int a, boolean b, int c, boolean d1, int e, XG f)
  {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d1;
    this.e = e;
    this.f = f;
  }

  public lI(d d1)
  {
    // The first field is always 3 on this path, and f stays null when d1.c() returns null.
    this(3, d1.e(), d1.b(), d1.d(), d1.a(), d1.c() != null ? new XG(d1.c()) : null);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i)
  {
    // The value returned here is handed to the last ik call, so every field write must sit between
    // the two.
    int a = ik.a(parcel);
    // Each field is written under its own number, 1 to 6, in declaration order.
    ik.a(parcel, 1, this.a);
    ik.a(parcel, 2, this.b);
    ik.a(parcel, 3, this.c);
    ik.a(parcel, 4, this.d);
    ik.a(parcel, 5, this.e);
    ik.a(parcel, 6, this.f, i, false);
    ik.a(parcel, a);
  }
}
