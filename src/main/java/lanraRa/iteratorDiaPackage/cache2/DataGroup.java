/*
 * Pairs a fetcher with the varargs data items passed alongside it.
 */
package lanraRa.iteratorDiaPackage.cache2;

class DataGroup<Data> {
	final DataFetcher<?, ?, ?> loader;

	final Data[] data;

	DataGroup(DataFetcher<?, ?, ?> mLoader, Data... mData) {
		this.loader = mLoader;
		this.data = mData;

	}
}
