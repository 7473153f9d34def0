// Stand-in for Play Games' API, which the login service loads.
package com.google.android.gms.games;

public final class Games {}
