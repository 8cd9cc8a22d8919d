/*
 * Holds the lottery list as LiveData and launches the repository fetch in viewModelScope. It posts
 * the list on success, or an empty list on any error, so observers always get an emission.
 */
package com.zalratra.lotteryresults.modules.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    private val _lotteries = MutableLiveData<List<LotteryModel>>()
    val lotteries: LiveData<List<LotteryModel>> get() = _lotteries
    val homeRepository: HomeRepository by lazy { HomeRepository() }

    fun getLotteries() {
        viewModelScope.launch {
            homeRepository.getLotteries().catch { _lotteries.postValue(emptyList()) }.collect {
                _lotteries.postValue(it)
            }
        }
    }
}
