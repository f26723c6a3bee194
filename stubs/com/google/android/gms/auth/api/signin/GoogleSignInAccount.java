package com.google.android.gms.auth.api.signin;

/** Stand-in for Google sign-in (sign-in service, not rebuilt): a signed-in account, never made here. */
public class GoogleSignInAccount {
}
