/*
 * load reads the first byte of record 1 as the flag and leaves it unchanged when the store or
 * record is missing. save writes one byte, adding record 1 to an empty store and overwriting it
 * otherwise.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

// Keeps GameData.softKeysSwapped in record 1 of a RecordStore.
public class Settings
{
	private static final String STORE = "settings";

	public void load()
	{
		try
		{
			RecordStore store = RecordStore.openRecordStore(STORE, false);
			GameData.softKeysSwapped = store.getRecord(1)[0] == 1;
			store.closeRecordStore();
		}
		catch(Exception e)
		{
			// no store yet: the defaults stay
		}
	}

	public void save()
	{
		byte[] data = {(byte)(GameData.softKeysSwapped ? 1 : 0)};
		try
		{
			RecordStore store = RecordStore.openRecordStore(STORE, true);
			if(store.getNumRecords() == 0)
				store.addRecord(data, 0, 1);
			else
				store.setRecord(1, data, 0, 1);
			store.closeRecordStore();
		}
		catch(Exception e){}
	}
}
