/*
 * Answers applyFunction code 8100 by reading SDK init values from a ValueSet and passing their
 * text to h.ye in three sections: init info, privacy settings and aggregate info. It then creates
 * an adapter by reflection and hands it the caller's values through sendInitResult. The nested
 * SparseArrays under 8457 and 8475 are converted once, stored on SdkInitParams, and read later by
 * the aggregate and privacy sections. The adapter is looked up in this order: an online adapter
 * class name, then a factory from ReflectionHelper, then the class name under 8010. The method
 * returns true once an adapter was created and handed off, false when that step threw, and null
 * for any other code.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.util.SparseArray;

import com.byazt.qg.st;
import com.byazt.qg.u;
import com.byazt.slb.ye;
import com.byazt.sn.h;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import org.json.JSONObject;

/**
 * Overrides two members of u; only applyFunction does any work, and get returns null.
 */
public final class MediationSdkInitializer extends u {
    @Override
    public Object applyFunction(int i, ValueSet valueSet, Class clazz) {
        // Only code 8100 is handled; every other code falls through to the final return null, so
        // those callers get null rather than a Boolean.
        if (i == 8100) {
            SdkInitParams params = new SdkInitParams();
            params.params = valueSet;
            // A null valueSet leaves aggregate and privacy null, so the privacy and aggregate
            // sections below print their fallback values instead of reading fields.
            if (valueSet != null) {
                // Each nested SparseArray is converted through ye.u(...).st() into the ValueSet
                // kept on params; this must happen before the sections that read params.privacy
                // and params.aggregate.
                params.aggregate = ye.u(valueSet.objectValue(8457, SparseArray.class)).st();
                params.privacy = ye.u(valueSet.objectValue(8475, SparseArray.class)).st();
            }

            h.ye("MEDIATION_LOG", "---------  sdk 初始化信息 start ----");
            h.ye("MEDIATION_LOG", "isDebug：" + (valueSet != null && valueSet.booleanValue(1)));
            // Each init field is guarded by params.isAvailable(); when that is false the line
            // prints a fallback instead: an empty string, null, false or 0 depending on the field.
            h.ye("MEDIATION_LOG", "getClassName：" + (params.isAvailable() ? params.params.stringValue(8010) : ""));
            h.ye("MEDIATION_LOG", "getAppId：" + (params.isAvailable() ? valueSet.stringValue(3) : null));
            h.ye("MEDIATION_LOG", "getAppName：" + (params.isAvailable() ? valueSet.stringValue(8) : ""));
            h.ye("MEDIATION_LOG", "getADNName：" + (params.isAvailable() ? params.params.stringValue(8003) : ""));
            h.ye("MEDIATION_LOG", "getAppKey：" + (params.isAvailable() ? valueSet.stringValue(8005) : ""));
            h.ye("MEDIATION_LOG", "getInitCallback：" + (params.isAvailable() ? st.u(valueSet.objectValue(8300, Object.class)) : null));
            h.ye("MEDIATION_LOG", "getAgeGroup：" + (params.isAvailable() ? valueSet.intValue(7) : 0));

            h.ye("MEDIATION_LOG", "isCustom：" + (params.isAvailable() && params.params.booleanValue(8098)));
            // The FileTool under 8099 is fetched only to pass to StringUtils.release; the config
            // line after it prints null whatever was fetched.
            if (params.isAvailable()) {
                FileTool tool = valueSet.objectValue(8099, FileTool.class);
                StringUtils.release(tool);
            }
            h.ye("MEDIATION_LOG", "getCustomInitConfig：null");
            h.ye("MEDIATION_LOG", "getCustomInitMap：" + (params.isAvailable() ? (Map<String, String>)valueSet.objectValue(8400, Map.class) : null));
            h.ye("MEDIATION_LOG", "getCustomGMConfiguration：" + (params.isAvailable() ? st.u(valueSet.objectValue(8401, Object.class)) : null));

            // Adapter versions are guarded only by valueSet != null, not by isAvailable, so they
            // are read whenever any ValueSet was supplied.
            h.ye("MEDIATION_LOG", "getKsAdapterVersion：" + (valueSet != null ? valueSet.stringValue(8410) : ""));
            h.ye("MEDIATION_LOG", "getGromoreVersion：" + (valueSet != null ? valueSet.stringValue(8411) : ""));
            h.ye("MEDIATION_LOG", "getAdmobAdapterVersion：" + (valueSet != null ? valueSet.stringValue(8412) : ""));
            h.ye("MEDIATION_LOG", "getBaiduAdapterVersion：" + (valueSet != null ? valueSet.stringValue(8413) : ""));
            h.ye("MEDIATION_LOG", "getGdtAdapterVersion：" + (valueSet != null ? valueSet.stringValue(8414) : ""));
            h.ye("MEDIATION_LOG", "getKlevinAdapterVersion：" + (valueSet != null ? valueSet.stringValue(8415) : ""));
            h.ye("MEDIATION_LOG", "getMintegralAdapterVersion：" + (valueSet != null ? valueSet.stringValue(8416) : ""));
            h.ye("MEDIATION_LOG", "getSigmobAdapterVersion：" + (valueSet != null ? valueSet.stringValue(8417) : ""));
            h.ye("MEDIATION_LOG", "getUnityAdapterVersion：" + (valueSet != null ? valueSet.stringValue(8418) : ""));

            // With no valueSet, an empty HashMap is printed instead of null.
            h.ye("MEDIATION_LOG", "getMap：" + (valueSet != null ? (Map<String, Object>)valueSet.objectValue(8425, Map.class) : new HashMap<String, Object>()));
            h.ye("MEDIATION_LOG", "---------  sdk 初始化信息 end ----");

            h.ye("MEDIATION_LOG", "---------  sdk 隐私设置 start ----");
            GeoLocation geoLocation = null;
            // When privacy is null, every permission flag below prints true, and every identifier
            // string prints an empty string.
            ValueSet privacy = params.privacy;
            h.ye("MEDIATION_LOG", "isCanUseLocation：" + (privacy == null ||privacy.booleanValue(8024)));

            if (privacy != null) {
                // Location needs a fetcher under 8312 that is a Supplier whose get() returns a
                // SparseArray; any other shape leaves geoLocation null, and the "is null" line is
                // printed.
                Object lbsLocationFetcher = st.u(privacy.objectValue(8312, Object.class));
                if (lbsLocationFetcher != null) {
                    Object raw = lbsLocationFetcher instanceof Supplier ? ((Supplier<?>) lbsLocationFetcher).get() : null;
                    if (raw instanceof SparseArray) {
                        SparseArray<Object> map = (SparseArray<Object>) raw;
                        // The converter is given a fallback of 0.0, so a missing coordinate can
                        // come out as 0.0 rather than skipping the location.
                        double lon = ValueConverter.convert(map.get(8481), Double.class, 0.0);
                        double lat = ValueConverter.convert(map.get(8482), Double.class, 0.0);
                        geoLocation = new GeoLocation(lon, lat);
                    }
                }
            }
            if (geoLocation != null) {
                h.ye("MEDIATION_LOG", "getLocation getLatitude：" + geoLocation.latitude);
                h.ye("MEDIATION_LOG", "getLocation getLongitude：" + geoLocation.longitude);
            } else {
                h.ye("MEDIATION_LOG", "getLocation is null");
            }

            h.ye("MEDIATION_LOG", "appList：" + (privacy == null ||privacy.booleanValue(8026)));
            h.ye("MEDIATION_LOG", "isCanUsePhoneState：" + (privacy == null ||privacy.booleanValue(8023)));

            boolean isLimitPersonalAds = false;
            if(privacy != null) {
                // This block and the four later blocks each re-read the fetcher under 8311 and
                // call get() again. A fetcher that is not a Supplier, or that returns no
                // SparseArray, leaves the variable at its starting value.
                Object lbsLocationFetcher = st.u(privacy.objectValue(8311, Object.class));
                if (lbsLocationFetcher != null) {
                    Object raw = lbsLocationFetcher instanceof Supplier ? ((Supplier<?>) lbsLocationFetcher).get() : null;
                    if (raw instanceof SparseArray) {
                        SparseArray<Object> map = (SparseArray<Object>) raw;
                        // There are two defaults here: with no usable map the value stays false,
                        // and the converter's own fallback is also false.
                        isLimitPersonalAds = ValueConverter.convert(map.get(8027), Boolean.class, false);
                    }
                }
            }
            h.ye("MEDIATION_LOG", "isLimitPersonalAds：" + isLimitPersonalAds);
            h.ye("MEDIATION_LOG", "getDevImei：" + (privacy != null ? privacy.stringValue(8484) : ""));
            h.ye("MEDIATION_LOG", "isCanUseWifiState：" + (privacy == null ||privacy.booleanValue(8480)));
            h.ye("MEDIATION_LOG", "getMacAddress：" + (privacy != null ? privacy.stringValue(8487) : ""));
            h.ye("MEDIATION_LOG", "isCanUseWriteExternal：" + (privacy == null ||privacy.booleanValue(8025)));
            h.ye("MEDIATION_LOG", "isCanUseAndroidId：" + (privacy == null ||privacy.booleanValue(8479)));
            h.ye("MEDIATION_LOG", "getAndroidId：" + (privacy != null ? privacy.stringValue(8485) : ""));
            h.ye("MEDIATION_LOG", "isCanUseMessage：" + (privacy == null ||privacy.booleanValue(8562)));

            // The list starts empty, but the converter's fallback is null, so the result can
            // become null; the loop below checks for that before iterating.
            List<String> appList = new LinkedList<>();
            if(privacy != null) {
                Object appListFetcher = st.u(privacy.objectValue(8311, Object.class));
                if (appListFetcher != null) {
                    Object raw = appListFetcher instanceof Supplier ? ((Supplier<?>) appListFetcher).get() : null;
                    if (raw instanceof SparseArray) {
                        SparseArray<Object> map = (SparseArray<Object>) raw;
                        appList = ValueConverter.convert(map.get(8476), List.class, null);
                    }
                }
            }
            h.ye("MEDIATION_LOG", "getAppList：" + appList);
            if (appList != null) {
                for (String s : appList) {
                    h.ye("MEDIATION_LOG", "getAppList item: " + s);
                }
            }

            // Same lookup as the app list, reading entry 8477 of the same fetched map.
            List<String> devImeis = new LinkedList<>();
            if(privacy != null) {
                Object appListFetcher = st.u(privacy.objectValue(8311, Object.class));
                if (appListFetcher != null) {
                    Object raw = appListFetcher instanceof Supplier ? ((Supplier<?>) appListFetcher).get() : null;
                    if (raw instanceof SparseArray) {
                        SparseArray<Object> map = (SparseArray<Object>) raw;
                        devImeis = ValueConverter.convert(map.get(8477), List.class, null);
                    }
                }
            }
            h.ye("MEDIATION_LOG", "getDevImeis：" + devImeis);
            if (devImeis != null) {
                for (String s : devImeis) {
                    h.ye("MEDIATION_LOG", "getDevImeis item: " + s);
                }
            }
            h.ye("MEDIATION_LOG", "getDevOaid：" + (privacy != null ? privacy.stringValue(8486) : ""));

            // The defaults split: with no usable map this stays true, but once a map is returned
            // the converter's fallback is false. The same split applies to isProgrammaticRecommend
            // below.
            boolean isCanUseOaid = true;
            if(privacy != null) {
                Object lbsLocationFetcher = st.u(privacy.objectValue(8311, Object.class));
                if (lbsLocationFetcher != null) {
                    Object raw = lbsLocationFetcher instanceof Supplier ? ((Supplier<?>) lbsLocationFetcher).get() : null;
                    if (raw instanceof SparseArray) {
                        SparseArray<Object> map = (SparseArray<Object>) raw;
                        isCanUseOaid = ValueConverter.convert(map.get(8478), Boolean.class, false);
                    }
                }
            }
            h.ye("MEDIATION_LOG", "isCanUseOaid：" + isCanUseOaid);
            h.ye("MEDIATION_LOG", "isCanUseMacAddress：" + (privacy == null ||privacy.booleanValue(8480)));

            boolean isProgrammaticRecommend = true;
            if(privacy != null) {
                Object lbsLocationFetcher = st.u(privacy.objectValue(8311, Object.class));
                if (lbsLocationFetcher != null) {
                    Object raw = lbsLocationFetcher instanceof Supplier ? ((Supplier<?>) lbsLocationFetcher).get() : null;
                    if (raw instanceof SparseArray) {
                        SparseArray<Object> map = (SparseArray<Object>) raw;
                        isProgrammaticRecommend = ValueConverter.convert(map.get(8028), Boolean.class, false);
                    }
                }
            }
            h.ye("MEDIATION_LOG", "isProgrammaticRecommend：" + isProgrammaticRecommend);

            h.ye("MEDIATION_LOG", "isCanUsePermissionRecordAudio：" + (privacy == null ||privacy.booleanValue(8549)));
            h.ye("MEDIATION_LOG", "---------  sdk 隐私设置 end ----");

            h.ye("MEDIATION_LOG", "---------  sdk 聚合信息 start ----");
            // When aggregate is null, each field prints false, an empty string, null or an empty
            // HashMap instead.
            ValueSet aggregate = params.aggregate;

            h.ye("MEDIATION_LOG", "getHttps：" + (aggregate != null ? aggregate.booleanValue(8458) : false));
            h.ye("MEDIATION_LOG", "getWxAppId：" + (aggregate != null ? aggregate.stringValue(8459) : ""));
            h.ye("MEDIATION_LOG", "getPublisherDid：" + (aggregate != null ? aggregate.stringValue(8460) : ""));
            h.ye("MEDIATION_LOG", "isOpenAdnTest：" + (aggregate != null ? aggregate.booleanValue(8461) : false));
            h.ye("MEDIATION_LOG", "getMediationConfigUserInfoForSegment：" + (aggregate != null ? st.u(aggregate.objectValue(8310, Object.class)) : null));
            h.ye("MEDIATION_LOG", "getLocalExtra：" + (aggregate != null ? (Map<String,String>)aggregate.objectValue(8462, Map.class) : new HashMap<String, String>()));
            h.ye("MEDIATION_LOG", "getCustomLocalConfig：" + (aggregate != null ? (JSONObject)aggregate.objectValue(8463, JSONObject.class) : null));
            h.ye("MEDIATION_LOG", "getOpensdkVer：" + (aggregate != null ? aggregate.stringValue(8464) : ""));
            h.ye("MEDIATION_LOG", "isWxInstalled：" + (aggregate != null ? aggregate.booleanValue(8465) : false));
            h.ye("MEDIATION_LOG", "isSupportH265：" + (aggregate != null ? aggregate.booleanValue(8466) : false));
            h.ye("MEDIATION_LOG", "isSupportSplashZoomout：" + (aggregate != null ? aggregate.booleanValue(8467) : false));
            h.ye("MEDIATION_LOG", "---------  sdk 聚合信息 end ----");

            // A failure on the online adapter path is logged without the version warning
            boolean isOnlineAdapter = false;
            try {
                Class<?> aClass;
                // The online path needs the custom flag 8098 and a non-null ValueSet from the 8545
                // SparseArray; the class name comes from key 8536 of that ValueSet. The flag is
                // set before Class.forName so a lookup failure on this path is recognised in the
                // catch blocks.
                if (params.isAvailable() && params.params.booleanValue(8098)
                        && (params.isAvailable() ? ye.u(params.params.objectValue(8545, SparseArray.class)).st() : null) != null) {
                    isOnlineAdapter = true;
                    aClass = Class.forName((params.isAvailable() ? ye.u(params.params.objectValue(8545, SparseArray.class)).st() : null).stringValue(8536));
                } else {
                    // The factory is tried only when the 8560 and 8003 strings are both non-null
                    // and ReflectionHelper.isValidAdapter accepts them.
                    String noneExistAdapterName = params.params != null ? params.params.stringValue(8560) : null;
                    String shortName = params.isAvailable() ? params.params.stringValue(8003) : "";
                    Function adapterConstructor = null;
                    if (noneExistAdapterName != null && shortName != null) {
                        if (ReflectionHelper.isValidAdapter(noneExistAdapterName, shortName)) {
                            adapterConstructor = ReflectionHelper.getAdapterFactory(shortName);
                        }
                    }
                    // A factory result goes straight to sendInitResult and returns true, skipping
                    // the class-name lookup.
                    if (adapterConstructor != null) {
                        SparseArray<Object> parameters = new SparseArray<>();
                        parameters.put(-99999987, 10000);
                        parameters.put(-99999985, Object.class);
                        sendInitResult(adapterConstructor.apply(parameters), valueSet);
                        return true;
                    }
                    // Loads the class named under 8010 and builds it with its no-argument
                    // constructor. When params is unavailable the name is empty, and
                    // Class.forName("") throws ClassNotFoundException.
                    aClass = Class.forName(params.isAvailable() ? params.params.stringValue(8010) : "");
                }
                sendInitResult(aClass.newInstance(), valueSet);
                return true;
            } catch (ClassNotFoundException e) {
                h.u(e);
                if (!isOnlineAdapter) {
                    h.z("TTMediationSDK", "当前接入的ADN-Adapter版本可能不适配，68版本起SDK和所有Adapter都需要升级，请检查接入的版本是否正确");
                }
            } catch (NoClassDefFoundError e) {
                h.u(e);
                if (!isOnlineAdapter) {
                    h.z("TTMediationSDK", "当前接入的ADN-Adapter版本可能不适配，68版本起SDK和所有Adapter都需要升级，请检查接入的版本是否正确");
                }
            } catch (Throwable e) {
                h.u(e);
            }
            return false;
        }
        return null;
    }

    /**
     * Always returns null; this class supplies no SparseArray of its own.
     */
    @Override
    public SparseArray<Object> get() {
        return null;
    }

    /**
     * Only an adapter that is a Function is invoked; any other object is ignored. The Function
     * receives a fresh BundleFactory.create() value under 8009, plus the caller's values as a
     * SparseArray under 8424, or null when result is null.
     */
    public static void sendInitResult(Object sdkAdapterObj, ValueSet result) {
        // Passes the init parameters and the caller's values to the adapter function
        if (sdkAdapterObj instanceof Function) {
            Function<Object, Object> object = (Function<Object, Object>) sdkAdapterObj;
            SparseArray<Object> parameters = new SparseArray<>();
            parameters.put(8009, BundleFactory.create());
            parameters.put(8424, result == null ? null : result.sparseArray());
            parameters.put(-99999987, 8240);
            parameters.put(-99999985, Void.class);
            object.apply(parameters);
        }
    }
}
