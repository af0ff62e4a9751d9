/*
 * Signal sent when the network connection is lost; the fragment shows a retry dialog.
 */
package miriTix

internal data object ShowNoNetworkConnectionDialog : IpTelephoneUiSignal
