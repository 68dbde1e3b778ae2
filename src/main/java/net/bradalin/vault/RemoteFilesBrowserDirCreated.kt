/*
 * Declares a single callback, onCreated, which receives a location string.
 */
package net.bradalin.vault

interface RemoteFilesBrowserDirCreated {
    
    fun onCreated(location: String)
    companion object
}
