package com.google.android.gms.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for an internal marker annotation of the Google Mobile Ads SDK.
 */
@Retention(RetentionPolicy.CLASS)
public @interface rN {
}
