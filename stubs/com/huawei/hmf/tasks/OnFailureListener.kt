// Stand-in for Huawei's HMS task API (not served): the failure listener the app's merged classes implement.
package com.huawei.hmf.tasks

interface OnFailureListener {
    fun onFailure(e: Exception)
}
