package com.zentaza.qralarm.features.codes

import android.app.Activity
import android.os.Bundle
import com.zentaza.qralarm.app.QRAlarmApplication
import unnamed.CameraViewModel
import unnamed.CodesScreen
import unnamed.CodesScreenController
import unnamed.Composer
import unnamed.ItemViewModel

/**
 * The saved QR codes: the list of registered codes (rename, delete) and the scanner that registers
 * a new one, over the app's code repository. The alarm editor opens it.
 */
class CodesActivity : Activity() {
    lateinit var controller: CodesScreenController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val codes = QRAlarmApplication.component(this).createHistoryRepository()
        controller = CodesScreenController(this, ItemViewModel(codes), CameraViewModel(codes))
        Composer.setContent(this, { composer: Any?, _: Any? ->
            CodesScreen.show(controller, composer as Composer)
            Unit
        })
    }

    override fun onDestroy() {
        controller.close()
        super.onDestroy()
    }
}
