/*
 * Lists installed apps that pass filterApp, as AppInfo objects holding name, version, icon and
 * package name. getAppInfo asks PackageManager for every installed package and fills one AppInfo
 * per package. It keeps only the updated system apps and the non-system apps.
 */
package cn.telveza.lcpay.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import cn.telveza.lcpay.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class PakageInfoProvider {

	private static final String tag = "GetappinfoActivity";
	private Context context;                 //上下文
	private AppInfo appInfo;
	private List<AppInfo> appInfos;

	public PakageInfoProvider(Context context){
		this.context=context;
	}

	/*获取本机中安装的所有应用信息的方法*/

	public  List<AppInfo> getAppInfo(){
		//获取本机安装的所有应用信息的管理器
		PackageManager pm=context.getPackageManager();
		//获取本机安装的所有应用信息包
		List<PackageInfo> pakageinfos=pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
		// Each call builds a new list, which replaces the previous result held in the field.
		appInfos=new ArrayList<AppInfo>();
		//遍历每个应用信息包
		for(PackageInfo packageInfo:pakageinfos){
			appInfo=new AppInfo();
			//获取应用程序的名称
			String str_name=packageInfo.applicationInfo.loadLabel(pm).toString();
			appInfo.setAppName(str_name);
			String version=packageInfo.versionName;
			appInfo.setAppVersion(version);
			Drawable drawable=packageInfo.applicationInfo.loadIcon(pm);
			appInfo.setDrawable(drawable);
			// This is the same test as the filter below, so every kept entry has isUserApp true.
			appInfo.setIsUserApp(filterApp(packageInfo.applicationInfo));
			appInfo.setPackageName(packageInfo.packageName);

			if(filterApp(packageInfo.applicationInfo)){
				appInfos.add(appInfo);
			}

			appInfo=null;

		}

		return appInfos;
	}

	//判断应用程序是系统程序还是用户安装程序
	public boolean  filterApp(ApplicationInfo info){
		//属于系统应用的升级应用，或不属于系统应用，则返回true，否则false
		if((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 || (info.flags & ApplicationInfo.FLAG_SYSTEM)==0){
			// Example: a preinstalled app with FLAG_SYSTEM and no update gives false; the same app
			// after an update gives true.
			return true;
		}else{
			return false;
		}
	}
}
