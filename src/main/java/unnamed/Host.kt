package unnamed

/** What the custom-sound copy (UriToFileCopyTask) runs against: the file store ([appServiceHub], AppServiceHub kind 5: the app's and its device-protected context). */
class Host(@JvmField val appServiceHub: Any?)
