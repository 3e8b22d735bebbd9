/*
 * Holds an AppRepository in a ViewModel so it survives configuration changes.
 */
package com.example.funsolchatgpt.data

import unnamed.AppRepository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AppViewModel(val appRepository: AppRepository) : ViewModel() {

    init {
        MutableLiveData<Boolean>()
    }
}
