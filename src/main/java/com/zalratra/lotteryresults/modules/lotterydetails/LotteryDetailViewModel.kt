package com.zalratra.lotteryresults.modules.lotterydetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class LotteryDetailViewModel : ViewModel() {

    val repository: LotteryDetailRepository by lazy {
        LotteryDetailRepository()
    }

    private val _isDownloadComplete = MutableLiveData<Boolean>()
    fun isDownloadComplete(): LiveData<Boolean> = _isDownloadComplete

    fun getLotteryPdf(link: String, filesDir: File) {
        _isDownloadComplete.value = false
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLotteryPdf(link).collect {
                // Every download overwrites the same temp.pdf in filesDir, which is the path
                // PdfFragment opens and shares.
                val file = File("$filesDir/temp.pdf")
                file.createNewFile()
                file.writeBytes(it?.readBytes() ?: ByteArray(0))
                // postValue is used because this runs off the main thread. Observers get true only
                // after the bytes are on disk, an empty file when the download failed.
                _isDownloadComplete.postValue(true)
            }
        }
    }

}
