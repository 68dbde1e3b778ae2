package net.bradalin.vault

/**
 * @suppress
 */
public object FfiConverterTypeSubscriptionCallback: FfiConverterCallbackInterface<SubscriptionCallback>()
