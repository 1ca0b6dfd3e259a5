/*
 * Shows the shop layout and reacts to three bottom tab items. Clicking an item passes its
 * statusFlag value to switchImg, which resets all three tab icons so only the clicked tab shows
 * its "1" image. No state is kept between clicks: each call looks the icon views up again, and the
 * result depends only on the flag passed in.
 */
package com.valdetix.nsy.main.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.valdetix.nsy.R

class PZShopScrollingActivity : AppCompatActivity() {
    //首页、分类、客服
    enum class statusFlag{
        home,
        catigry,
        service,
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pzshop)

        // The click targets are container views, separate from the icon ImageViews that switchImg
        // changes.
        var homeItem = findViewById<View>(R.id.pzsh_homeItem)
        var classesItem = findViewById<View>(R.id.pzsh_classesItem)
        var serviceItem = findViewById<View>(R.id.pzsh_serviceItem)

        homeItem.setOnClickListener(View.OnClickListener {
            switchImg(statusFlag.home)
        })
        classesItem.setOnClickListener(View.OnClickListener {
            switchImg(statusFlag.catigry)
        })
        serviceItem.setOnClickListener(View.OnClickListener {
            switchImg(statusFlag.service)
        })

    }
    //切换小图标变色
    fun switchImg(flag:statusFlag){
        var homeItem = findViewById<ImageView>(R.id.pzshop_home_icon)
        // Every branch sets all three icons, so the outcome never depends on earlier clicks. For
        // example, service sets kefu1, fenglei2 and shouye2, and clicking the same tab again
        // reapplies the same images.
        when(flag){
            statusFlag.home -> {
                findViewById<ImageView>(R.id.pzshop_home_icon).setImageResource(R.mipmap.shouye1)
                findViewById<ImageView>(R.id.pzsh_classes_icon).setImageResource(R.mipmap.fenglei2)
                findViewById<ImageView>(R.id.pzsh_service_icon).setImageResource(R.mipmap.kefu2)
            }
            statusFlag.catigry ->{
                findViewById<ImageView>(R.id.pzsh_classes_icon).setImageResource(R.mipmap.fenglei1)
                findViewById<ImageView>(R.id.pzshop_home_icon).setImageResource(R.mipmap.shouye2)
                findViewById<ImageView>(R.id.pzsh_service_icon).setImageResource(R.mipmap.kefu2)
            }
            statusFlag.service ->{
                findViewById<ImageView>(R.id.pzsh_service_icon).setImageResource(R.mipmap.kefu1)
                findViewById<ImageView>(R.id.pzsh_classes_icon).setImageResource(R.mipmap.fenglei2)
                findViewById<ImageView>(R.id.pzshop_home_icon).setImageResource(R.mipmap.shouye2)
            }
        }
    }


}
