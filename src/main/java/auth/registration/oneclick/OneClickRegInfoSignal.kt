package auth.registration.oneclick

/** What the one-click credentials screen is told to show once. */
sealed interface OneClickRegInfoSignal

data object LoadDataFailedSignal : OneClickRegInfoSignal

data object CredentialsSaved : OneClickRegInfoSignal

data object SendSuccess : OneClickRegInfoSignal

data object EmptyEmailSignal : OneClickRegInfoSignal

data object InvalidEmailSignal : OneClickRegInfoSignal

data object EmptyPhoneSignal : OneClickRegInfoSignal

data object InvalidPhoneSignal : OneClickRegInfoSignal

/** The e-mail is taken: the server's translated message shows at the e-mail field. */
data class FieldsNavigator(val message: CharSequence) : OneClickRegInfoSignal

/** The phone is not valid: the server's message shows at the phone field. */
data class PayoutLoadingSignal(val message: String) : OneClickRegInfoSignal
