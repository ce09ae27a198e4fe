// Stand-in for the aggregating billing SDK's start-up callback (the SDK itself is not part of this project).
package com.yydocfsdkmanager.sdk;

public interface InitCallback {
	void onInitFinish(int statusId);
}
