// Stand-in for the IronSource ad SDK (not served): the names the app's merged classes use; does nothing.
package com.ironsource.mediationsdk.logger

/**
 * This class has no code or message, unlike IronSource's IronSourceError, which is built from an
 * error code and a message and returns both.
 */
class IronSourceError
