package brarono.app.core.data.model.analytics

class MilaRelParam(value: String?) : MixpanelParam<String?>("mila_rel", value)
