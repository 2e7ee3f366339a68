/*
 * Base activity that applies the app's chosen locale to its context before creation, makes the
 * status bar transparent with light mode, and sets its content from a binding that the subclass
 * builds. Each instance registers with ActivityCollector in onCreate and unregisters in onDestroy,
 * so finishAllActivity can reach every live one. attachBaseContext runs before onCreate and takes
 * the locale from PairLanguageManager, so resources loaded later use it.
 */
package com.teltator.ui.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.LocaleList
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat
import androidx.viewbinding.ViewBinding
import com.teltator.baselib.utils.SL
import com.teltator.ui.base.utils.ActivityCollector
import com.teltator.ui.base.utils.StatusBarUtil
import com.teltator.ui.base.utils.language.PairLanguageManager
import java.util.Locale

abstract class BasePowerActivity<Binding : ViewBinding>(
    private val layoutId: Int) : AppCompatActivity() {
    private var _binding: Binding? = null
    val viewBinding: Binding get() = _binding ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)

        // The status bar calls come before setContentView, and viewBinding is usable only after
        // this assignment has run.
        _binding = getBinding()
        setContentView(_binding?.root)
        ActivityCollector.addActivity(this)

    }

    private fun initSystemBarColor() {
        if (isDarkModeEnabled()) {
            StatusBarUtil.darkMode(this, false)
        } else {
            StatusBarUtil.darkMode(this, true)
        }
    }

    /**
     * Whether the current configuration is in night mode.
     */
    fun isDarkModeEnabled(): Boolean {
        // Masks the night bits of uiMode, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // give false.
        return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * createViewBinding
     */
    protected abstract fun getBinding(): Binding?

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed to super unchanged.
        super.attachBaseContext(newBase?.run { modifyContextLanguageConfig(newBase) })
    }

    private fun modifyContextLanguageConfig(context: Context): Context {
        // The context built by setAppLanguageApi24 carries the app locale into the resources.
        return setAppLanguageApi24(context)
    }

    fun setAppLanguageApi24(context: Context): Context {
        val currentLocale = PairLanguageManager.getAppLocalLanguage()
        // Copies the configuration so the incoming context's resources stay untouched. The
        // returned context carries a one-entry locale list of the app locale.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(currentLocale)
        configuration.setLocales(LocaleList(currentLocale))
        return context.createConfigurationContext(configuration)
    }


    fun setAppLanguage(context: Context){
        val r =context.resources
        val dm = r.displayMetrics
        val configuration = r.configuration
        val curLang =  PairLanguageManager.getAppLocalLanguage()
        SL.i("current locale", "${curLang.language}/${curLang.country}")
        // Unlike setAppLanguageApi24, this changes the shared resources configuration in place.
        configuration.setLocale(curLang)
        r.updateConfiguration(configuration,dm)
    }

    private fun getSystemLocale(): Locale {
        // Takes the first system locale and falls back to English when the list is empty.
        return ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.ENGLISH
    }
}
