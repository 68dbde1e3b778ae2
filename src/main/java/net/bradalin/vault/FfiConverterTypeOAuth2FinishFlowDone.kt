package net.bradalin.vault

/**
 * @suppress
 */
public object FfiConverterTypeOAuth2FinishFlowDone: FfiConverterCallbackInterface<OAuth2FinishFlowDone>()
