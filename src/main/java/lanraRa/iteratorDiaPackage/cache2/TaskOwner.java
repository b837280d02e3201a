package lanraRa.iteratorDiaPackage.cache2;

interface TaskOwner {
	void release();
}
