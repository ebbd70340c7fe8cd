/*
 * Lists saved expression records and lets the user wipe them. Each list from the view model's
 * getAllExpression callback replaces the adapter's data. The title bar's right text opens a
 * confirmation dialog whose delete button empties the record folder on disk and has the model
 * clear the stored rows.
 */
package com.dratevio.module_diy_expression.ui.activity

import android.app.Dialog
import android.view.LayoutInflater

import com.dratevio.module_diy_expression.R
import com.dratevio.module_diy_expression.adapter.ExpressionAdapter
import com.dratevio.module_diy_expression.databinding.DiyEprActivityRecordBinding
import com.dratevio.module_diy_expression.databinding.DiyEprDialogDeleteBinding
import com.dratevio.module_diy_expression.model.DIYExpressionVM
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.builder.custom.CustomDialogBuilder

import java.io.File

internal class ExpressionRecordActivity : BaseActivity<DIYExpressionVM, DiyEprActivityRecordBinding>(
    DiyEprActivityRecordBinding::inflate,
    DIYExpressionVM::class.java
) {
    private val adapter by lazy { ExpressionAdapter() }

    /**
     * The dialog is built on its first show and then kept. Both buttons only hide it, so later
     * taps show the same instance again.
     */
    private val deleteDialog: Dialog by lazy {
        val builder = DialogBuilder(this)
        CustomDialogBuilder<DiyEprDialogDeleteBinding>(builder.context, builder.dialogWindowStyle)
            .apply {
                // 对话框布局由删除确认的 ViewBinding 生成
                createBinding {
                    DiyEprDialogDeleteBinding.inflate(LayoutInflater.from(builder.context), it, false)
                }
            }
            .onBind2 { bind, dialog ->
                bind.tvDelete.setOnClickListener {
                    // Clears the record folder's files and then the table, and closes the dialog.
                    deleteFilesInFolder(DIYExpressionVM.recordFile)
                    dialog.hide()
                }

                bind.tvCancel.setOnClickListener {
                    dialog.hide()
                }
            }
            .createDialog()
    }

    override fun initView() {
        initInformationFlowAd(binding.ad)
        setRootStatusBarPadding()

        // RecyclerView adapter
        binding.rv.adapter = adapter
        // This layout is shown while the adapter holds no items, such as when there are no
        // records.
        adapter.setEmptyView(R.layout.diy_epr_empty_record)

        // 获取所有图片
        model.getAllExpression { adapter.setNewData(it) }

        // 删除按钮事件
        binding.titleBar.setRightTextClick {
            deleteDialog.show()
        }
    }

    /**
     * 删除 [folderPath] 文件夹内所有的文件
     */
    private fun deleteFilesInFolder(folderPath: String) {
        val folder = File(folderPath)
        // A missing path or a plain file returns at once, so the table is not cleared either.
        if (folder.exists() && folder.isDirectory) {
            // listFiles() gives null for an unreadable folder, which also skips the clear. An
            // empty folder gives an empty array, so the clear still runs.
            folder.listFiles()?.let {
                for (file in it) {
                    // Recursion empties nested folders but keeps the folders themselves. Each
                    // readable folder runs clearExpression once, so a record folder with two
                    // subfolders clears three times.
                    if (file.isDirectory) deleteFilesInFolder(file.absolutePath)
                    else file.delete()
                }

                model.clearExpression()
            }
        }
    }
}
