package common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.feedback.FeedbackRepository
import app.feedback.MainRepository
import app.feedback.SplashRepository
import app.model.result.ApiResult
import app.repository.datasource.RemoteDataSource
import com.dorvonix.charge.assistant.vm.FeedbackViewModel
import com.dorvonix.charge.assistant.vm.MainViewModel
import com.dorvonix.charge.assistant.vm.SplashViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass

object CommonUtils {
    private const val TAG = "CommonUtils"

    /** The channel when the manifest names none. */
    private const val DEFAULT_CHANNEL = "official"

    @JvmStatic
    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    /** Opens MIUI's permission editor for this app. */
    @JvmStatic
    fun openXiaomiSettings(activity: Activity) {
        openVendorSettings(activity, Intent("miui.intent.action.APP_PERM_EDITOR")
            .setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
            .putExtra("extra_pkgname", activity.packageName))
    }

    /** Opens vivo's permission manager for this app. */
    @JvmStatic
    fun openVivoSettings(activity: Activity) {
        openVendorSettings(activity, Intent()
            .setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity")
            .putExtra("packagename", activity.packageName))
    }

    private fun openVendorSettings(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }

    /** The date as yyyy-MM-dd. */
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    /** The manifest's UMENG_CHANNEL meta-data, or DEFAULT_CHANNEL when it is absent. */
    @JvmStatic
    fun getChannel(ctx: Context): String =
        ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("UMENG_CHANNEL")?.toString() ?: DEFAULT_CHANNEL

    /** value rounded half up to places decimals. */
    @JvmStatic
    fun roundDouble(value: Double, places: Int): Double =
        BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()

    /**
     * The owner's ViewModel of kclass, built with its repository over a RemoteDataSource the
     * first time. qualifier and params are not used.
     */
    @JvmStatic
    fun <T : ViewModel> resolveViewModel(owner: ViewModelStoreOwner, kclass: KClass<T>, qualifier: Any?, params: Any?): T =
        ViewModelProvider(owner, RepositoryViewModelFactory).get(kclass.java)

    private object RepositoryViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            MainViewModel::class.java -> MainViewModel(MainRepository(RemoteDataSource()))
            SplashViewModel::class.java -> SplashViewModel(SplashRepository(RemoteDataSource()))
            FeedbackViewModel::class.java -> FeedbackViewModel(FeedbackRepository(RemoteDataSource()))
            else -> throw IllegalArgumentException("No factory for $modelClass")
        } as T
    }

    /** Tells the user the update check has started. */
    @JvmStatic
    fun beforeCheckUpdate(context: Context) {
        Toast.makeText(context, "正在检查更新", Toast.LENGTH_SHORT).show()
    }

    /** The block's value as Success, or the exception it threw as Error. */
    @JvmStatic
    suspend fun <T> withSuspend(block: suspend () -> T): ApiResult<T> =
        try {
            ApiResult.Success(block())
        } catch (e: Exception) {
            ApiResult.Error(e)
        }
}
