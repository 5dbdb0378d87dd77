// Stand-in for Facebook Audience Network's ad error; the stand-ins never report one.
package com.facebook.ads;

public class AdError {
}
