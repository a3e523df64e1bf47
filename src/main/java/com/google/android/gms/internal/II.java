/*
 * Empty interface that only extends android.os.IInterface, adding no methods.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

public interface II extends IInterface
{
}
