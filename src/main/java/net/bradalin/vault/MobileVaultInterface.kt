/*
 * Declares every call the app makes into the native MobileVault object. Per-screen state lives in
 * native objects addressed by UInt handles: a *Create call returns the handle, the matching calls
 * take it, and a *Destroy call takes the same handle. Observable values come in pairs: a
 * *Subscribe method registers a SubscriptionCallback and returns a UInt, and the matching *Data
 * getter takes a UInt id. Actions whose outcome comes later take a callback object such as cb or
 * onDone instead of returning a value. Repo files are addressed by repoId and encryptedPath
 * strings rather than by handles.
 */
package net.bradalin.vault

/**
 * The API of the native MobileVault object, implemented by [MobileVault]. The `*Data(id)`
 * getters return null when the native side has no value for `id`.
 */
public interface MobileVaultInterface {

    /**
     * appHidden and appVisible take nothing and return nothing; isAppVisible is the Boolean getter
     * for visibility.
     */
    public fun `appHidden`()

    public fun `appVisible`()

    /**
     * dialogsCancel and dialogsConfirm take only the UInt dialogId and return nothing, so neither
     * call reports an outcome directly.
     */
    public fun `dialogsCancel`(`dialogId`: kotlin.UInt)

    public fun `dialogsConfirm`(`dialogId`: kotlin.UInt)

    /**
     * Null when the native side has no list for [id].
     */
    public fun `dialogsData`(`id`: kotlin.UInt): List<kotlin.UInt>?

    public fun `dialogsDialogData`(`id`: kotlin.UInt): Dialog?

    public fun `dialogsDialogSubscribe`(`dialogId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt

    public fun `dialogsSetInputValue`(`dialogId`: kotlin.UInt, `value`: kotlin.String)

    /**
     * Takes no dialog id, unlike dialogsDialogSubscribe, which also takes a dialogId; both return
     * a UInt.
     */
    public fun `dialogsSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    /**
     * The result is non-nullable, unlike the *Data getters; scale is a caller-supplied UInt passed
     * alongside props.
     */
    public fun `fileIconPng`(`props`: FileIconProps, `scale`: kotlin.UInt): FileIconPng

    public fun `intlChangeLocale`(`strategy`: IntlChangeLocaleStrategy)

    /**
     * Returns one IntlLocale, while intlLocalesData returns a list of them; both take a UInt id.
     */
    public fun `intlCurrentLocaleData`(`id`: kotlin.UInt): IntlLocale?

    public fun `intlCurrentLocaleSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    /**
     * The list is nullable, and null is distinct from an empty list of locales.
     */
    public fun `intlLocalesData`(`id`: kotlin.UInt): List<IntlLocale>?

    public fun `intlLocalesSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    public fun `isAppVisible`(): kotlin.Boolean

    public fun `load`()

    /**
     * A null [size] or [modified] is passed on as an absent value.
     */
    public fun `localFilesFileInfo`(`name`: kotlin.String, `typ`: LocalFileType, `size`: kotlin.Long?, `modified`: kotlin.Long?): LocalFile

    /**
     * Returns nothing; oauth2StartLogoutFlow is the separate call that returns an optional URL.
     */
    public fun `logout`()

    /**
     * Returns the notifications as a nullable List<Notification>; notificationsRemove then takes a
     * UInt notificationId.
     */
    public fun `notificationsData`(`id`: kotlin.UInt): List<Notification>?

    public fun `notificationsRemove`(`notificationId`: kotlin.UInt)

    /**
     * [durationMs] is a UInt, so at most about 49.7 days.
     */
    public fun `notificationsRemoveAfter`(`notificationId`: kotlin.UInt, `durationMs`: kotlin.UInt)

    /**
     * Returns nothing, so this call gives the caller no id for the new notification.
     */
    public fun `notificationsShow`(`message`: kotlin.String)

    public fun `notificationsSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    /**
     * The outcome reaches [cb]; nothing is returned.
     */
    public fun `oauth2FinishFlowUrl`(`url`: kotlin.String, `cb`: OAuth2FinishFlowDone)

    /**
     * Null when the native side returns no URL.
     */
    public fun `oauth2StartLoginFlow`(): kotlin.String?

    public fun `oauth2StartLogoutFlow`(): kotlin.String?

    public fun `oauth2StatusData`(`id`: kotlin.UInt): Status?

    public fun `oauth2StatusSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    /**
     * value is a Long and withModifier is a Boolean flag; the RelativeTime result is non-nullable.
     */
    public fun `relativeTime`(`value`: kotlin.Long, `withModifier`: kotlin.Boolean): RelativeTime

    public fun `remoteFilesBrowsersClearSelection`(`browserId`: kotlin.UInt)

    /**
     * Returns the UInt browserId that the other remoteFilesBrowsers* calls take, including
     * remoteFilesBrowsersDestroy.
     */
    public fun `remoteFilesBrowsersCreate`(`location`: kotlin.String, `options`: RemoteFilesBrowserOptions): kotlin.UInt

    public fun `remoteFilesBrowsersCreateDir`(`browserId`: kotlin.UInt, `cb`: RemoteFilesBrowserDirCreated)

    public fun `remoteFilesBrowsersDestroy`(`browserId`: kotlin.UInt)

    public fun `remoteFilesBrowsersInfoData`(`id`: kotlin.UInt): RemoteFilesBrowserInfo?

    public fun `remoteFilesBrowsersInfoSubscribe`(`browserId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt

    public fun `remoteFilesBrowsersLoad`(`browserId`: kotlin.UInt)

    public fun `remoteFilesBrowsersSelectAll`(`browserId`: kotlin.UInt)

    /**
     * itemId is a String while browserId is a UInt, so the two cannot be swapped without a type
     * error; extend, range and force are separate flags.
     */
    public fun `remoteFilesBrowsersSelectItem`(`browserId`: kotlin.UInt, `itemId`: kotlin.String, `extend`: kotlin.Boolean, `range`: kotlin.Boolean, `force`: kotlin.Boolean)

    /**
     * selection is a List<String> of the same item id type that remoteFilesBrowsersSelectItem
     * takes one at a time.
     */
    public fun `remoteFilesBrowsersSetSelection`(`browserId`: kotlin.UInt, `selection`: List<kotlin.String>)

    /**
     * direction is nullable, so a sort field can be passed without a direction.
     */
    public fun `remoteFilesBrowsersSortBy`(`browserId`: kotlin.UInt, `field`: RemoteFilesSortField, `direction`: SortDirection?)

    /**
     * Takes no arguments and returns the UInt createId that the other repoCreate* calls and
     * repoCreateDestroy take.
     */
    public fun `repoCreateCreate`(): kotlin.UInt

    public fun `repoCreateCreateLoad`(`createId`: kotlin.UInt)

    public fun `repoCreateCreateRepo`(`createId`: kotlin.UInt)

    public fun `repoCreateDestroy`(`createId`: kotlin.UInt)

    /**
     * Returns a Boolean, unlike repoCreateSetLocation, repoCreateSetPassword and
     * repoCreateSetSalt, which return nothing.
     */
    public fun `repoCreateFillFromRcloneConfig`(`createId`: kotlin.UInt, `config`: kotlin.String): kotlin.Boolean

    public fun `repoCreateInfoData`(`id`: kotlin.UInt): RepoCreateInfo?

    public fun `repoCreateInfoSubscribe`(`createId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt

    /**
     * location is a RemoteFilesLocation value, not the String location that
     * remoteFilesBrowsersCreate takes.
     */
    public fun `repoCreateSetLocation`(`createId`: kotlin.UInt, `location`: RemoteFilesLocation)

    public fun `repoCreateSetPassword`(`createId`: kotlin.UInt, `password`: kotlin.String)

    /**
     * A null [salt] is sent as absent, not as an empty string.
     */
    public fun `repoCreateSetSalt`(`createId`: kotlin.UInt, `salt`: kotlin.String?)

    public fun `repoFilesBrowsersClearSelection`(`browserId`: kotlin.UInt)

    /**
     * Returns the UInt browserId that the other repoFilesBrowsers* calls take.
     */
    public fun `repoFilesBrowsersCreate`(`source`: RepoFilesBrowserSource, `options`: RepoFilesBrowserOptions): kotlin.UInt

    public fun `repoFilesBrowsersCreateDir`(`browserId`: kotlin.UInt, `cb`: RepoFilesBrowserDirCreated)

    /**
     * Takes the new name as a String and a RepoFilesBrowserFileCreated callback instead of
     * returning a value.
     */
    public fun `repoFilesBrowsersCreateFile`(`browserId`: kotlin.UInt, `name`: kotlin.String, `cb`: RepoFilesBrowserFileCreated)

    public fun `repoFilesBrowsersDeleteSelected`(`browserId`: kotlin.UInt)

    public fun `repoFilesBrowsersDestroy`(`browserId`: kotlin.UInt)

    /**
     * [onOpen] is optional, [onDone] is required.
     */
    public fun `repoFilesBrowsersDownloadSelectedFile`(`browserId`: kotlin.UInt, `localFilePath`: kotlin.String, `appendName`: kotlin.Boolean, `autorename`: kotlin.Boolean, `onOpen`: TransfersDownloadOpen?, `onDone`: TransfersDownloadDone)

    /**
     * Takes a DownloadStreamProvider in place of the local path, flags and callbacks of
     * repoFilesBrowsersDownloadSelectedFile.
     */
    public fun `repoFilesBrowsersDownloadSelectedStream`(`browserId`: kotlin.UInt, `streamProvider`: DownloadStreamProvider)

    public fun `repoFilesBrowsersInfoData`(`id`: kotlin.UInt): RepoFilesBrowserInfo?

    public fun `repoFilesBrowsersInfoSubscribe`(`browserId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt

    public fun `repoFilesBrowsersLoadFiles`(`browserId`: kotlin.UInt)

    /**
     * mode is the same RepoFilesMoveMode type that repoFilesMoveFile takes.
     */
    public fun `repoFilesBrowsersMoveSelected`(`browserId`: kotlin.UInt, `mode`: RepoFilesMoveMode)

    public fun `repoFilesBrowsersSelectAll`(`browserId`: kotlin.UInt)

    /**
     * Takes the same flag parameters as remoteFilesBrowsersSelectItem, with fileId in place of
     * itemId.
     */
    public fun `repoFilesBrowsersSelectFile`(`browserId`: kotlin.UInt, `fileId`: kotlin.String, `extend`: kotlin.Boolean, `range`: kotlin.Boolean, `force`: kotlin.Boolean)

    public fun `repoFilesBrowsersSetSelection`(`browserId`: kotlin.UInt, `selection`: List<kotlin.String>)

    public fun `repoFilesBrowsersSortBy`(`browserId`: kotlin.UInt, `field`: RepoFilesSortField, `direction`: SortDirection?)

    /**
     * Addresses the file by repoId and encryptedPath strings, with no browser or details handle.
     */
    public fun `repoFilesDeleteFile`(`repoId`: kotlin.String, `encryptedPath`: kotlin.String)

    /**
     * The ByteArray is nullable, so null and an empty array are different results.
     */
    public fun `repoFilesDetailsContentBytesData`(`id`: kotlin.UInt): kotlin.ByteArray?

    public fun `repoFilesDetailsContentBytesSubscribe`(`detailsId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt

    /**
     * Returns the id the other repoFilesDetails* calls take.
     */
    public fun `repoFilesDetailsCreate`(`repoId`: kotlin.String, `encryptedPath`: kotlin.String, `isEditing`: kotlin.Boolean, `options`: RepoFilesDetailsOptions): kotlin.UInt

    public fun `repoFilesDetailsDelete`(`detailsId`: kotlin.UInt)

    public fun `repoFilesDetailsDestroy`(`detailsId`: kotlin.UInt)

    /**
     * Takes a base path and only onDone; transfersDownloadTempFile also takes an optional onOpen.
     */
    public fun `repoFilesDetailsDownloadTempFile`(`detailsId`: kotlin.UInt, `localBasePath`: kotlin.String, `onDone`: TransfersDownloadDone)

    /**
     * Editing can also be requested at creation through the isEditing flag of
     * repoFilesDetailsCreate.
     */
    public fun `repoFilesDetailsEdit`(`detailsId`: kotlin.UInt)

    public fun `repoFilesDetailsEditCancel`(`detailsId`: kotlin.UInt)

    public fun `repoFilesDetailsFileData`(`id`: kotlin.UInt): RepoFile?

    public fun `repoFilesDetailsFileSubscribe`(`detailsId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt

    public fun `repoFilesDetailsInfoData`(`id`: kotlin.UInt): RepoFilesDetailsInfo?

    public fun `repoFilesDetailsInfoSubscribe`(`detailsId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt

    public fun `repoFilesDetailsLoadContent`(`detailsId`: kotlin.UInt)

    public fun `repoFilesDetailsSave`(`detailsId`: kotlin.UInt)

    /**
     * content is a ByteArray, the same type that repoFilesDetailsContentBytesData returns.
     */
    public fun `repoFilesDetailsSetContent`(`detailsId`: kotlin.UInt, `content`: kotlin.ByteArray)

    /**
     * The String result is nullable, and null is distinct from an empty encrypted name.
     */
    public fun `repoFilesEncryptName`(`repoId`: kotlin.String, `name`: kotlin.String): kotlin.String?

    public fun `repoFilesFileData`(`id`: kotlin.UInt): RepoFile?

    public fun `repoFilesFileSubscribe`(`fileId`: kotlin.String, `cb`: SubscriptionCallback): kotlin.UInt

    /**
     * repoFilesMoveCancel, repoFilesMoveMoveFiles and repoFilesMoveSetDestPath take no repo id or
     * handle, unlike repoFilesMoveFile.
     */
    public fun `repoFilesMoveCancel`()

    public fun `repoFilesMoveFile`(`repoId`: kotlin.String, `encryptedPath`: kotlin.String, `mode`: RepoFilesMoveMode)

    public fun `repoFilesMoveInfoData`(`id`: kotlin.UInt): RepoFilesMoveInfo?

    public fun `repoFilesMoveInfoSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    /**
     * The Boolean is nullable, so callers must handle null as well as true and false.
     */
    public fun `repoFilesMoveIsVisibleData`(`id`: kotlin.UInt): kotlin.Boolean?

    public fun `repoFilesMoveIsVisibleSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    public fun `repoFilesMoveMoveFiles`()

    public fun `repoFilesMoveSetDestPath`(`encryptedDestPath`: kotlin.String)

    public fun `repoFilesRenameFile`(`repoId`: kotlin.String, `encryptedPath`: kotlin.String)

    /**
     * Takes a repoId String and returns the UInt removeId that the other repoRemove* calls take.
     */
    public fun `repoRemoveCreate`(`repoId`: kotlin.String): kotlin.UInt

    public fun `repoRemoveDestroy`(`removeId`: kotlin.UInt)

    public fun `repoRemoveInfoData`(`id`: kotlin.UInt): RepoRemoveInfo?

    public fun `repoRemoveInfoSubscribe`(`removeId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt

    /**
     * Returns nothing and takes the password as a String together with a RepoRemoved callback.
     */
    public fun `repoRemoveRemove`(`removeId`: kotlin.UInt, `password`: kotlin.String, `cb`: RepoRemoved)

    /**
     * Returns the UInt unlockId that the other repoUnlock* calls take.
     */
    public fun `repoUnlockCreate`(`repoId`: kotlin.String, `options`: RepoUnlockOptions): kotlin.UInt

    public fun `repoUnlockDestroy`(`unlockId`: kotlin.UInt)

    public fun `repoUnlockInfoData`(`id`: kotlin.UInt): RepoUnlockInfo?

    public fun `repoUnlockInfoSubscribe`(`unlockId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt

    public fun `repoUnlockUnlock`(`unlockId`: kotlin.UInt, `password`: kotlin.String, `cb`: RepoUnlockUnlocked)

    public fun `reposData`(`id`: kotlin.UInt): Repos?

    public fun `reposLoad`()

    public fun `reposLockRepo`(`repoId`: kotlin.String)

    public fun `reposRepoData`(`id`: kotlin.UInt): RepoInfo?

    public fun `reposRepoSubscribe`(`repoId`: kotlin.String, `cb`: SubscriptionCallback): kotlin.UInt

    /**
     * Sets one repo by repoId; reposSetDefaultAutoLock takes the same RepoAutoLock type with no
     * repoId.
     */
    public fun `reposSetAutoLock`(`repoId`: kotlin.String, `autoLock`: RepoAutoLock)

    public fun `reposSetDefaultAutoLock`(`autoLock`: RepoAutoLock)

    public fun `reposSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    public fun `reposTouchRepo`(`repoId`: kotlin.String)

    /**
     * id is a UInt, the same type that transfersTransferData and transfersTransferSubscribe take.
     */
    public fun `transfersAbort`(`id`: kotlin.UInt)

    public fun `transfersAbortAll`()

    /**
     * Null means no value for [id], which is not the same as zero.
     */
    public fun `transfersDoneSessionsCountData`(`id`: kotlin.UInt): kotlin.UInt?

    /**
     * [onOpen] is optional, [onDone] is required.
     */
    public fun `transfersDownloadFile`(`repoId`: kotlin.String, `encryptedPath`: kotlin.String, `localFilePath`: kotlin.String, `appendName`: kotlin.Boolean, `autorename`: kotlin.Boolean, `onOpen`: TransfersDownloadOpen?, `onDone`: TransfersDownloadDone)

    /**
     * Takes a DownloadStreamProvider and has no local path, onOpen or onDone parameters.
     */
    public fun `transfersDownloadStream`(`repoId`: kotlin.String, `encryptedPath`: kotlin.String, `streamProvider`: DownloadStreamProvider)

    /**
     * Has an optional onOpen and a required onDone, and takes localBasePath in place of the
     * localFilePath and flags of transfersDownloadFile.
     */
    public fun `transfersDownloadTempFile`(`repoId`: kotlin.String, `encryptedPath`: kotlin.String, `localBasePath`: kotlin.String, `onOpen`: TransfersDownloadOpen?, `onDone`: TransfersDownloadDone)

    public fun `transfersIsActiveData`(`id`: kotlin.UInt): kotlin.Boolean?

    public fun `transfersIsActiveSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    /**
     * Null is not the same as an empty list.
     */
    public fun `transfersListData`(`id`: kotlin.UInt): List<Transfer>?

    public fun `transfersListSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    public fun `transfersOpen`(`id`: kotlin.UInt)

    public fun `transfersRetry`(`id`: kotlin.UInt)

    /**
     * transfersRetryAll and transfersAbortAll take no arguments, unlike transfersRetry and
     * transfersAbort, which take one UInt id.
     */
    public fun `transfersRetryAll`()

    public fun `transfersSummaryData`(`id`: kotlin.UInt): TransfersSummary?

    public fun `transfersSummarySubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    /**
     * Declared apart from the other transfers subscriptions, but pairs by name with
     * transfersDoneSessionsCountData.
     */
    public fun `transfersDoneSessionsCountSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    public fun `transfersTransferData`(`id`: kotlin.UInt): Transfer?

    public fun `transfersTransferSubscribe`(`transferId`: kotlin.UInt, `cb`: SubscriptionCallback): kotlin.UInt

    /**
     * Takes the whole content as an in-memory ByteArray, unlike transfersUploadFile and
     * transfersUploadStream.
     */
    public fun `transfersUploadBytes`(`repoId`: kotlin.String, `encryptedParentPath`: kotlin.String, `name`: kotlin.String, `bytes`: kotlin.ByteArray)

    /**
     * removeFileAfterUpload is a Boolean about the local file at localFilePath.
     */
    public fun `transfersUploadFile`(`repoId`: kotlin.String, `encryptedParentPath`: kotlin.String, `name`: kotlin.String, `localFilePath`: kotlin.String, `removeFileAfterUpload`: kotlin.Boolean)

    public fun `transfersUploadStream`(`repoId`: kotlin.String, `encryptedParentPath`: kotlin.String, `name`: kotlin.String, `streamProvider`: UploadStreamProvider)

    /**
     * Takes a UInt, the type that every *Subscribe method here returns.
     */
    public fun `unsubscribe`(`id`: kotlin.UInt)

    public fun `userData`(`id`: kotlin.UInt): User?

    public fun `userEnsureProfilePicture`()

    /**
     * Null means no picture data, which is not the same as an empty array.
     */
    public fun `userGetProfilePicture`(): kotlin.ByteArray?

    public fun `userProfilePictureLoadedData`(`id`: kotlin.UInt): kotlin.Boolean?

    public fun `userProfilePictureLoadedSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    /**
     * Returns a UInt like every *Subscribe method; userData takes a UInt id and returns a nullable
     * User.
     */
    public fun `userSubscribe`(`cb`: SubscriptionCallback): kotlin.UInt

    /**
     * Never null, unlike the *Data getters.
     */
    public fun `version`(): Version

    public companion object
}
