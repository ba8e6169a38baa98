/*
 * An activity base that builds its view binding and view model in onCreate and then calls
 * initView, with helpers for intent extras and short toasts. binding and viewModel are lateinit,
 * so reading either before onCreate throws.
 */
package com.evraria.lib_base.model

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Shows the binding's root as the content view, then hands over to initView.
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var viewModel: VM

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is shown before the view model is made and initView runs, so initView can
        // use both.
        binding = createViewBinding()
        setContentView(binding.root)
        viewModel = createViewModel()
        initView()
    }

    /**
     * Returns null when the launching intent has no such extra.
     */
    fun getString(key: String): String? = intent.getStringExtra(key)

    /**
     * Returns default when the extra is absent.
     */
    fun getInt(key: String, default: Int): Int = intent.getIntExtra(key, default)

    fun toastShort(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
