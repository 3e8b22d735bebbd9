// Stand-in for Firebase Performance (not served): the names the app's merged classes use; does nothing.
package com.google.firebase.perf.util

class Timer
