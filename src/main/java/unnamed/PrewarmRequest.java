/*
 * Value type for a prewarm request made of a target package, a referrer, extra query parameters
 * and an optional window token. equals, hashCode and toString each cover all four fields.
 */
package unnamed;

import android.os.IBinder;

import java.util.Map;

public final class PrewarmRequest {
	public final String packageName;
	public final String referrer;
	public final Map queryParams;
	public final IBinder windowToken;

	/**
	 * packageName, referrer and queryParams are dereferenced in equals, hashCode and toString, so
	 * only windowToken may be null.
	 */
	public PrewarmRequest(String packageName, String referrer, Map queryParams, IBinder windowToken) {
		this.packageName = packageName;
		this.referrer = referrer;
		this.queryParams = queryParams;
		this.windowToken = windowToken;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof PrewarmRequest) {
			PrewarmRequest prewarmRequest = (PrewarmRequest) obj;
			if (this.packageName.equals(prewarmRequest.packageName) &&
				this.referrer.equals(prewarmRequest.referrer) &&
				this.queryParams.equals(prewarmRequest.queryParams)) {
				IBinder windowToken = this.windowToken;
				IBinder otherWindowToken = prewarmRequest.windowToken;
				// A null token matches only another null token.
				if (windowToken == null ? otherWindowToken == null : windowToken.equals(otherWindowToken)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Each field is XORed in and multiplied by 1000003 in turn; a null token adds 0, so
		// objects equal under equals hash alike.
		int hashCode = (((this.packageName.hashCode() ^ 1000003) * 1000003) ^ this.referrer.hashCode()) * 1000003;
		IBinder windowToken = this.windowToken;
		return (windowToken == null ? 0 : windowToken.hashCode()) ^ ((hashCode ^ this.queryParams.hashCode()) * 1000003);
	}

	@Override
	public final String toString() {
		String queryParamsText = this.queryParams.toString();
		String windowTokenText = String.valueOf(this.windowToken);
		int length = queryParamsText.length();
		int length2 = windowTokenText.length();
		// Capacity is the variable text lengths plus 100 for the fixed labels, so the builder
		// rarely has to grow.
		int capacity = this.packageName.length() + length + length2 + 100 + this.referrer.length();
		StringBuilder sb = new StringBuilder(capacity);
		sb.append("HsdpPrewarmRequest{targetAppPackageName=");
		sb.append(this.packageName);
		sb.append(", referrer=");
		sb.append(this.referrer);
		sb.append(", extraQueryParams=");
		sb.append(queryParamsText);
		sb.append(", windowToken=");
		sb.append(windowTokenText);
		sb.append("}");
		return sb.toString();
	}
}
