package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

/** Stand-in for Google sign-in (sign-in service, not rebuilt): every result has no account. */
public class Auth {
    public static final SignInApi GoogleSignInApi = new SignInApi();

    public static class SignInApi {
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            return new GoogleSignInResult(null, new Status("Sign-in is not available"));
        }
    }
}
