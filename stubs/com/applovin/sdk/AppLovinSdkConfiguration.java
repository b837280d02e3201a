// Stand-in for the AppLovin SDK's configuration (its AAR is not served).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
