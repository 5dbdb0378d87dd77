// Stand-in for Facebook Audience Network's ad type. These stand-ins show no ads and make no
// network call.
package com.facebook.ads;

public interface Ad {
}
