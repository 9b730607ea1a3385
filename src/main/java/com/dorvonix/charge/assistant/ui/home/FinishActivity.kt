/*
 * Shows the result screen after a clean, speed-up or power-saving run, chosen by the "from_statu"
 * int extra, and lists follow-up feature items below it. initView sets the title, status line and
 * an HTML-coloured summary. It then builds ItemData entries from the comma-separated ids stored
 * under "finishitemIds", or from a default list without the finished feature, and hands them to
 * ItemAdapter. Finally it writes the id list back for the next visit.
 */
package com.dorvonix.charge.assistant.ui.home

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvonix.charge.assistant.R
import com.dorvonix.charge.assistant.adapter.ItemAdapter
import com.dorvonix.charge.assistant.bean.ItemData
import com.dorvonix.charge.assistant.manager.AppState
import com.dorvonix.charge.assistant.ui.base.BaseActivity
import app.ui.home.FinishActivityHolder
import app.ui.home.FinishClickListener
import app.util2.StatusBarUtils
import com.blankj.utilcode.util.SPUtils

/**
 * File: FinishActivity.kt
 * Description: 清理结果界面
 * */
class FinishActivity : BaseActivity() {
    /**
     * Set once in initView so that the item list can be added through the adapter later in the
     * same method.
     */
    private var adapter: ItemAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_finish
    }

    override fun initView(savedInstanceState: Bundle?) {
        val relativeLayout: RelativeLayout = findViewById(R.id.rl_com_title)
        StatusBarUtils.adjustTopPadding(this, relativeLayout)
        SPUtils.getInstance().getInt("count", DEFAULT_VALUE)
        // A missing extra counts as 1, so the clean result is shown; any value other than 1, 2 or
        // 3 leaves the three texts as the layout defines them.
        val type = intent.getIntExtra("from_statu", 1)
        if (type == 1) {
            findViewById<TextView>(R.id.tv_common_title).text = "系统清理"
            findViewById<TextView>(R.id.tv_finish_context).text = "清理完成"
            // The size comes from AppState and is put inside a coloured font tag with a GB suffix,
            // so Html.fromHtml renders it highlighted.
            findViewById<TextView>(R.id.tv_style_ok).text =
                Html.fromHtml(
                    StringBuilder("已为您清理<font color='#FFDD56'>")
                        .append(AppState.getInstance().cleanSize)
                        .append("GB</font>垃圾").toString()
                )
        } else if (type == 2) {
            findViewById<TextView>(R.id.tv_common_title).text = "手机加速"
            findViewById<TextView>(R.id.tv_finish_context).text = "加速完成"
            findViewById<TextView>(R.id.tv_style_ok).text =
                Html.fromHtml("优化后速度<font color='#FFDD56'>+20%</font>")

        } else if (type == 3) {
            findViewById<TextView>(R.id.tv_common_title).text = "一键省电"
            findViewById<TextView>(R.id.tv_finish_context).text = "优化完成"
            findViewById<TextView>(R.id.tv_style_ok).text =
                Html.fromHtml("续航时间已延长<font color='#FFDD56'>30</font>分钟")
        }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        val recyclerView = findViewById<RecyclerView>(R.id.recycle_view)
        recyclerView.layoutManager = linearLayoutManager
        val itemAdapter = ItemAdapter(ArrayList())
        adapter = itemAdapter
        recyclerView.adapter = itemAdapter
        itemAdapter.activityHolder = FinishActivityHolder(this)

        findViewById<ImageView>(R.id.iv_com_back).setOnClickListener(
            FinishClickListener(
                this
            )
        )

        // Item order saved by the previous visit, comma separated
        val itemIdsStr =
            SPUtils.getInstance().getString("finishitemIds", "")
        // A null or empty stored string gives an empty list, which always leads to the fallback
        // below.
        var itemIds = if (itemIdsStr != null && itemIdsStr.isNotEmpty()) {
            itemIdsStr.split(",") as MutableList<String>
        } else {
            ArrayList<String>()
        }

        val homeList = ArrayList<ItemData>()
        // Fall back to the features other than the one just finished
        if (itemIds.size < 4) {
            // With fewer than four stored ids the list is replaced: type 2 gives ["1", "3"].
            // Because this list is saved below, the next visit also reads at most three ids and
            // falls back again.
            itemIds = mutableListOf("1", "2", "3")
            if (itemIds.contains("$type")) {
                itemIds.remove("$type")
            }
        }
        for (itemId in itemIds) {
            val item = ItemData(2)
            // A stored id that is not a number makes toInt throw NumberFormatException.
            item.itemId = itemId.toInt()
            homeList.add(item)
        }
        adapter?.let {
            it.data.addAll(homeList)
            // The range starts at the old item count; the adapter starts empty here, so three new
            // items insert at 0 with count 3.
            it.notifyItemRangeInserted(
                it.data.size - homeList.size,
                homeList.size
            )
            // When the adapter holds only these new items, a full refresh is issued as well.
            if (it.data.size == homeList.size) it.notifyDataSetChanged()
        }

        var itemCollection = ""
        // Joins the ids with commas, the same format that is split when the ids are read back.
        for (itemCode in itemIds) {
            itemCollection = if (itemCollection.isEmpty()) {
                itemCode
            } else {
                "$itemCollection,$itemCode"
            }
        }
        SPUtils.getInstance().put("finishitemIds", itemCollection)
    }

    override fun initData() {}

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Each back-key event finishes the activity and returns true, so the default back handling
        // never runs.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
