/*
 * Signal the fragment answers with the telephone-titled dialog offering reload or back.
 */
package miriTix

internal data object ShowUnknownErrorDialog : IpTelephoneUiSignal
