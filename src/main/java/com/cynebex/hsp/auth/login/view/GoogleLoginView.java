/*
 * Empty class whose name is registered for auth.login.google when web login is not enforced.
 */
package com.cynebex.hsp.auth.login.view;

public class GoogleLoginView {
}
